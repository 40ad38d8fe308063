package app.ui;

/**
 * A group of filter conditions of a database view: the conditions of a group are joined by AND,
 * the groups by OR.
 */
public class ViewFilterGroup extends ModelElement {

	public ViewFilterGroup(ViewElementSource source) {
		super(source);
	}

	public static ViewFilterGroup createFilterGroup(ModelContext3 context, DbView view) {
		// The element type name must match what the context knows, or the cast fails.
		ViewFilterGroup group = (ViewFilterGroup) context.createElement("DBViewFilterGroup");
		// Registers the group with the view right away, so a new group is never left without its
		// view.
		view.addViewFilterGroup(group);
		return group;
	}

	public static boolean isEmpty(ViewFilterGroup group) {
		// Passes false so a check never creates an empty condition list as a side effect.
		ViewFilterConditionList list = group.getConditionList(false);
		// A group with no list yet counts as empty, the same as one whose list has no conditions.
		return list == null || list.isEmpty();
	}

	/** Takes the group out of its view, deletes its conditions and then the group. */
	public static void deleteFilterGroup(ViewFilterGroup group) {
		// Unlinks the group from its view first, so the view never lists a group that is being
		// deleted.
		DbView view = group.getView();
		if (view != null) {
			view.removeViewFilterGroup(group);
		}
		ViewFilterConditionList list = group.getConditionList(false);
		if (list != null) {
			// Loops over an array of the conditions, not the live list, while each one is deleted.
			for (ViewFilterCondition condition : list.toArray()) {
				ViewFilterCondition.deleteFilterCondition(condition);
			}
		}
		// The group goes last, after its conditions are gone.
		group.delete(null);
	}

	public DbView getView() {
		return (DbView) getModelProperty("view");
	}

	public void setView(DbView value) {
		setModelProperty("view", value);
	}

	public ViewFilterConditionList getConditionList(boolean create) {
		ViewFilterConditionList list = (ViewFilterConditionList) getModelProperty("viewFilters");
		// With create false this returns null when the group has no conditions yet. With true the
		// new list is stored in the property and returned.
		if (list == null && create) {
			list = new ViewFilterConditionList();
			setModelProperty("viewFilters", list);
		}
		return list;
	}

	/** Sets the back links of the group's conditions. */
	public void relink(boolean all) {
		// The all flag is not read. Every condition is relinked either way.
		ViewFilterConditionList list = getConditionList(false);
		if (list != null) {
			for (ViewFilterCondition condition : list.toArray()) {
				condition.setFilterGroup(this);
			}
		}
	}
}
