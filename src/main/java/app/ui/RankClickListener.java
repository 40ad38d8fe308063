package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The Rank toggle of the use case list: shows the use cases by rank, and keeps that view for next time.
 */
class RankClickListener implements ActionListener {
	final TaskListPanel panel;

	RankClickListener(TaskListPanel panel) {
		this.panel = panel;
	}

	public void actionPerformed(ActionEvent e) {
		// The view mode is stored in the options, so the list opens the same way next time.
		AppContext.getInstance().getOptions().setViewMode((char) 0);
		panel.model.setColumnMode(ColumnMode.resourceMode, panel.table);
		// The move and toolbar buttons depend on the column mode, so they are updated after it is
		// set.
		panel.updateMoveButtons();
		panel.updateToolbarState();
	}
}
