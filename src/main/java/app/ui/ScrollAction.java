package app.ui;

/**
 * Scrolls the use case table to its selected row once the table is laid out.
 */
class ScrollAction implements Runnable {
	final TaskListPanel panel;

	ScrollAction(TaskListPanel panel) {
		this.panel = panel;
	}

	public void run() {
		int row = panel.table.getSelectedRow();
		// Does nothing without a selection. The cell rectangle includes the intercell spacing.
		if (row >= 0) {
			panel.table.scrollRectToVisible(panel.table.getCellRect(row, 0, true));
		}
	}
}
