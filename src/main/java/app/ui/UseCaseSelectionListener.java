package app.ui;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Follows the selection of the use case table: the move buttons, the toolbar and the detail pane.
 */
class UseCaseSelectionListener implements ListSelectionListener {
	final TaskListPanel panel;

	UseCaseSelectionListener(TaskListPanel panel) {
		this.panel = panel;
	}

	public void valueChanged(ListSelectionEvent e) {
		// This waits for the selection to settle, and does nothing until the detail view exists.
		if (!e.getValueIsAdjusting() && panel.detailView != null) {
			panel.updateMoveButtons();
			panel.updateToolbarState();
			panel.detailView.update();
		}
	}
}
