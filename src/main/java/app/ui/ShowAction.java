package app.ui;

/**
 * Shows or hides the detail pane of the use case list.
 */
class ShowAction {
	final TaskListPanel panel;

	ShowAction(TaskListPanel panel) {
		this.panel = panel;
	}

	/** The pane is shown until hidden (also while the panel is being built). */
	boolean isShown() {
		// A null detail view counts as shown.
		return panel.detailView == null || panel.detailView.asComponent().isVisible();
	}

	void setShown(boolean shown) {
		// Requires detailView to be set.
		panel.detailView.asComponent().setVisible(shown);
		if (shown) {
			// Only when showing: the divider goes back to the preferred sizes and the pane gets
			// current content.
			panel.splitPane.resetToPreferredSizes();
			panel.detailView.update();
		}
		panel.splitPane.revalidate();
	}
}
