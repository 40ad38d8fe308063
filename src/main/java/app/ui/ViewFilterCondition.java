package app.ui;

/**
 * A filter condition of a database view: the view column it tests and the predicate text written
 * after it (such as "> 10" or "LIKE 'A%'"); a bare value means equality.
 */
public class ViewFilterCondition extends ModelElement {

	public ViewFilterCondition(ViewElementSource source) {
		super(source);
	}

	public static ViewFilterCondition createFilterCondition(ModelContext3 context, ViewFilterGroup group, ViewColumnModel column, String operator) {
		// ViewElementSource.create makes a ViewFilterCondition for "DBViewFilter", so the cast
		// holds.
		ViewFilterCondition condition = (ViewFilterCondition) context.createElement("DBViewFilter");
		condition.setViewColumn(column);
		condition.setValue(operator);
		// Recorded before the list changes, so undo restores the list without the condition.
		UndoManager.record(group.getModelPropertyByName("viewFilters"));
		group.getConditionList(true).add(condition);
		// The link back to the group lets deleteFilterCondition find the group later.
		condition.setFilterGroup(group);
		group.modified();
		return condition;
	}

	public static boolean isEmpty(ViewFilterCondition condition) {
		String operator = condition.getValue();
		// A value of only spaces counts as empty, as does a missing column or value.
		return condition.getViewColumn() == null || operator == null || operator.trim().length() == 0;
	}

	/** Takes the condition out of its group, unlinks its column and deletes it. */
	public static void deleteFilterCondition(ViewFilterCondition condition) {
		ViewFilterGroup group = condition.getFilterGroup();
		// A condition with no group, or whose group has no list, is still unlinked and deleted.
		if (group != null && group.getConditionList(false) != null) {
			UndoManager.record(group.getModelPropertyByName("viewFilters"));
			group.getConditionList(false).remove(condition);
		}
		condition.setFilterGroup(null);
		// Recorded for undo through setViewColumn.
		condition.setViewColumn(null);
		condition.delete(null);
	}

	public String getValue() {
		return getModelPropertyAsString("value");
	}

	public void setValue(String value) {
		// Recorded before the value changes, so undo returns the earlier value.
		UndoManager.record(getModelPropertyByName("value"));
		setModelProperty("value", value);
	}

	public ViewColumnModel getViewColumn() {
		return (ViewColumnModel) getModelProperty("viewColumn");
	}

	public void setViewColumn(ViewColumnModel value) {
		UndoManager.record(getModelPropertyByName("viewColumn"));
		setModelProperty("viewColumn", value);
	}

	public ViewFilterGroup getFilterGroup() {
		return (ViewFilterGroup) getModelProperty("filterGroup");
	}

	public void setFilterGroup(ViewFilterGroup value) {
		setModelProperty("filterGroup", value);
	}
}
