/*
 * Only available while the row handler reports expanded rows; performing it sets the handler's
 * expanded state to false.
 */
package app.ui;

/**
 * Shows every row in one line again.
 */
class CollapseAction extends TaskAction {
	final RowDragHandler handler;

	CollapseAction(RowDragHandler handler) {
		super("Collapse Rows", IconLoader.load("icons/toolbar/Collapse24.png"));
		this.handler = handler;
	}

	public boolean isAllowed() {
		return handler.isExpanded();
	}

	protected void perform() {
		handler.setExpanded(false);
	}
}
