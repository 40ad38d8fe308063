package app.ui;

/**
 * Writes the use case list as an HTML table.
 */
class ReportAction extends TaskAction {
	final RowDragHandler handler;

	ReportAction(RowDragHandler handler) {
		super("Report", IconLoader.load("icons/toolbar/Report24.png"));
		this.handler = handler;
	}

	public boolean isAllowed() {
		// Allowed only while the handler's model has at least one row.
		return handler.model.getRowCount() > 0;
	}

	protected void perform() {
		handler.report();
	}
}
