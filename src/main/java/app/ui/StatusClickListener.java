package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The Status toggle of the use case list: shows the use cases by status, and keeps that view for next time.
 */
class StatusClickListener implements ActionListener {
	final TaskListPanel panel;

	StatusClickListener(TaskListPanel panel) {
		this.panel = panel;
	}

	public void actionPerformed(ActionEvent e) {
		// The view is stored in the options before the table is rebuilt, so it is kept for next
		// time.
		AppContext.getInstance().getOptions().setViewMode((char) 2);
		panel.model.setColumnMode(ColumnMode.defaultMode, panel.table);
		// The buttons are updated only after the column mode is set.
		panel.updateMoveButtons();
		panel.updateToolbarState();
	}
}
