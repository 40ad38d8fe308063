package app.ui;

/**
 * Look-ups of the project's task list.
 */
public class TaskUtil {

	/** The project's task list (a root element); created when absent and create is set, else null. */
	public static TaskList getTaskList(ModelContext3 model, boolean create) {
		// Only the first TaskList element is used; any others are ignored.
		ModelElement[] lists = model.getElementsByType("TaskList");
		if (lists.length > 0) {
			return (TaskList) lists[0];
		}
		return create ? (TaskList) model.createElement("TaskList") : null;
	}

	/** The use case at the top of the priority list, or null. */
	public static Document activeDocument(ModelContext3 model) {
		TaskList list = getTaskList(model, false);
		PriorityList priorities = list == null ? null : list.getPriorityList(false);
		// A missing task list or priority list counts as no use cases, so the result is null
		// rather than an exception.
		Document[] useCases = priorities == null ? new Document[0] : priorities.getUseCases();
		return useCases.length > 0 ? useCases[0] : null;
	}

	/** 1 when the use case is in the priority list, else 0. */
	public static Integer getSelectionState(Document useCase, ModelContext3 model) {
		TaskList list = getTaskList(model, false);
		PriorityList priorities = list == null ? null : list.getPriorityList(false);
		// An absent task list or priority list gives 0, never null.
		return Integer.valueOf(priorities != null && priorities.contains(useCase) ? 1 : 0);
	}
}
