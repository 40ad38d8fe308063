package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The down button of the use case list: moves the selected use cases down.
 */
class DownClickListener implements ActionListener {
	final TaskListPanel panel;

	DownClickListener(TaskListPanel panel) {
		this.panel = panel;
	}

	public void actionPerformed(ActionEvent e) {
		// Passing false makes RowMover move the selection down rather than up.
		RowMover.move(panel, false);
	}
}
