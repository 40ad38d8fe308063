package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The Priority toggle of the use case list: shows the use cases by priority, and keeps that view for next time.
 */
class PriorityClickListener implements ActionListener {
	final TaskListPanel panel;

	PriorityClickListener(TaskListPanel panel) {
		this.panel = panel;
	}

	public void actionPerformed(ActionEvent e) {
		// The view mode is stored first, so the option keeps this view for next time. Then the
		// table switches.
		AppContext.getInstance().getOptions().setViewMode((char) 1);
		panel.model.setColumnMode(ColumnMode.taskPoolMode, panel.table);
		// The move buttons and toolbar follow the new column mode, so they are updated after it.
		panel.updateMoveButtons();
		panel.updateToolbarState();
	}
}
