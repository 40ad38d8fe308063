/*
 * Remove from Priority List toolbar action; it is offered only while editing is allowed and the
 * column mode is task pool mode.
 */
package app.ui;

/**
 * Takes the selected use cases out of the priority list (priority view).
 */
class ClearAction extends TaskAction {
	final RowDragHandler handler;

	ClearAction(RowDragHandler handler) {
		super("Remove from Priority List", IconLoader.load("icons/toolbar/Clear24.png"));
		this.handler = handler;
	}

	public boolean isAllowed() {
		if (!TaskListPanel.isEditionAllowed() || handler.model.getColumnMode() != ColumnMode.taskPoolMode) {
			return false;
		}
		// With no task list or no priority list the action is disabled; otherwise at least one
		// selected use case must already be in the priority list.
		TaskList list = TaskUtil.getTaskList(handler.context.getDiagramContext(), false);
		PriorityList priorities = list == null ? null : list.getPriorityList(false);
		if (priorities != null) {
			for (Document useCase : handler.panel.getSelectedItems()) {
				if (priorities.contains(useCase)) {
					return true;
				}
			}
		}
		return false;
	}

	protected void perform() {
		handler.clearPriorities();
	}
}
