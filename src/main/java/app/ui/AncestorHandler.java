package app.ui;

import javax.swing.JSplitPane;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

/**
 * Places the divider of the use case list when it is first shown: where the user left it last
 * time, else under two thirds of the height.
 */
class AncestorHandler implements AncestorListener {
	final TaskListPanel panel;
	final JSplitPane splitPane;
	final StatusBar status;

	AncestorHandler(TaskListPanel panel, JSplitPane splitPane, StatusBar status) {
		this.panel = panel;
		this.splitPane = splitPane;
		this.status = status;
	}

	public void ancestorAdded(AncestorEvent event) {
		// Runs only until the split state is saved, so later re-adds keep the user's divider.
		if (!panel.splitState.isSaved()) {
			if (TaskListPanel.savedDividerLocation != null) {
				splitPane.setDividerLocation(TaskListPanel.savedDividerLocation.intValue());
			} else {
				// A proportion of the split pane's size, not pixels.
				splitPane.setDividerLocation(0.66);
			}
			panel.splitState.save();
			status.refresh();
		}
	}

	public void ancestorRemoved(AncestorEvent event) {
	}

	public void ancestorMoved(AncestorEvent event) {
	}
}
