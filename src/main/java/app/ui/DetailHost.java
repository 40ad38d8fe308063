package app.ui;

/**
 * What the detail pane of the use case list needs from the list: the selected use case and showing
 * one of them.
 */
class DetailHost {
	final TaskListPanel panel;

	DetailHost(TaskListPanel panel) {
		this.panel = panel;
	}

	Document getSelection() {
		// With no table there is no selection, so the result is null.
		return panel.table == null ? null : panel.getSingleSelection();
	}

	void select(Document useCase) {
		panel.selectItem(useCase);
	}

	/** The list shows the use case's changed values. */
	void changed() {
		// Every row is refreshed. An empty list is skipped, since its range would run from 0 to
		// -1.
		if (panel.model.getRowCount() > 0) {
			panel.model.fireTableRowsUpdated(0, panel.model.getRowCount() - 1);
		}
		panel.updateMoveButtons();
	}
}
