package app.ui;

/**
 * Makes the rows tall enough to show every entry of their list cells.
 */
class ExpandAction extends TaskAction {
	final RowDragHandler handler;

	ExpandAction(RowDragHandler handler) {
		super("Expand Rows", IconLoader.load("icons/toolbar/Expand24.png"));
		this.handler = handler;
	}

	public boolean isAllowed() {
		// Allowed only while rows are not expanded, so it is disabled once it has run.
		return !handler.isExpanded();
	}

	protected void perform() {
		handler.setExpanded(true);
	}
}
