package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The up button of the use case list: moves the selected use cases up.
 */
class UpClickListener implements ActionListener {
	final TaskListPanel panel;

	UpClickListener(TaskListPanel panel) {
		this.panel = panel;
	}

	public void actionPerformed(ActionEvent e) {
		// true picks the upward direction.
		RowMover.move(panel, true);
	}
}
