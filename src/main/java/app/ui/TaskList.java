package app.ui;

/**
 * The project's task list: the use cases in priority order, kept in "useCasePriorityList".
 */
public class TaskList extends ModelElement {

	public TaskList(ViewElementSource source) {
		super(source);
	}

	/** The priority list; created when absent and create is set, else null. */
	public PriorityList getPriorityList(boolean create) {
		Object list = getModelProperty("useCasePriorityList");
		// A value of another type counts as absent and is replaced when create is set.
		if (!(list instanceof PriorityList) && create) {
			list = new PriorityList();
			setModelProperty("useCasePriorityList", list);
		}
		return list instanceof PriorityList ? (PriorityList) list : null;
	}
}
