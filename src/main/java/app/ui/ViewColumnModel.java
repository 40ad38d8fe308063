package app.ui;

import java.util.ArrayList;

/**
 * A column of a database view's query: the view table and entity column it selects, its alias,
 * its function (the column's place marked by '\u0002'), whether it is output and grouped by, and
 * the sort entry and filter conditions on it. State lives in properties, so undo restores it.
 */
public class ViewColumnModel extends ModelElement {

	public ViewColumnModel(ViewElementSource source) {
		super(source);
	}

	public static ViewColumnModel createViewColumn(ModelContext3 context, DbView view, ViewTable table, DbColumn column) {
		ViewColumnModel viewColumn = (ViewColumnModel) context.createElement("DBViewColumn");
		table.addViewColumn(viewColumn);
		viewColumn.setColumn(column);
		viewColumn.setOutput(true);
		view.addViewColumn(viewColumn);
		return viewColumn;
	}

	/** Takes the column out of its view, its table, its sort entry, its filter conditions and its entity column, then deletes it. */
	public static void deleteViewColumn(ViewColumnModel column) {
		for (Object condition : column.getFilterConditions()) {
			ViewFilterCondition.deleteFilterCondition((ViewFilterCondition) condition);
		}
		ViewSortByColumn sortByColumn = column.getSortByColumn();
		if (sortByColumn != null) {
			ViewSortByColumn.deleteViewSortByColumn(sortByColumn);
		}
		DbView view = column.getView();
		if (view != null) {
			view.removeViewColumn(column);
		}
		ViewTable table = column.getTable();
		if (table != null && table.getViewColumnList(false) != null) {
			UndoManager.record(table.getModelPropertyByName("viewColumns"));
			table.getViewColumnList(false).remove(column);
		}
		column.setColumn(null);
		column.delete(null);
	}

	public String getAlias() {
		return getModelPropertyAsString("alias");
	}

	public void setAlias(String value) {
		setModelProperty("alias", value);
	}

	public String getFunction() {
		return getModelPropertyAsString("function");
	}

	public void setFunction(String value) {
		setModelProperty("function", value);
	}

	public boolean isOutput() {
		return getModelPropertyAsBoolean("output");
	}

	public void setOutput(boolean value) {
		setModelProperty("output", value);
	}

	public boolean isGroupBy() {
		return getModelPropertyAsBoolean("groupBy");
	}

	public void setGroupBy(boolean value) {
		setModelProperty("groupBy", value);
	}

	public ViewTable getTable() {
		return (ViewTable) getModelProperty("viewTable");
	}

	public ViewTable getViewTable() {
		return getTable();
	}

	public DbColumn getColumn() {
		return (DbColumn) getModelProperty("column");
	}

	public DbObject getDbObject() {
		return getColumn();
	}

	/** Selects the entity column, moving this view column from the old column's list to the new one's. */
	public void setColumn(DbColumn column) {
		DbColumn old = getColumn();
		if (old != null && old.getViewColumns(false) != null) {
			old.getViewColumns(false).remove(this);
		}
		setModelProperty("column", column);
		if (column != null) {
			column.getViewColumns(true).add(this);
		}
	}

	public DbView getView() {
		return (DbView) getModelProperty("view");
	}

	public void setView(DbView value) {
		setModelProperty("view", value);
	}

	public ViewSortByColumn getSortByColumn() {
		return (ViewSortByColumn) getModelProperty("viewSortByColumn");
	}

	public void setViewSortByColumn(ViewSortByColumn value) {
		setModelProperty("viewSortByColumn", value);
	}

	/** The filter conditions of the view that test this column. */
	public ArrayList getFilterConditions() {
		ArrayList<ViewFilterCondition> list = new ArrayList<ViewFilterCondition>();
		DbView view = getView();
		ViewFilterGroupList groups = view == null ? null : view.getFilterGroupList(false);
		if (groups != null) {
			for (ViewFilterGroup group : groups.toArray()) {
				ViewFilterConditionList conditions = group.getConditionList(false);
				if (conditions != null) {
					for (ViewFilterCondition condition : conditions.toArray()) {
						if (condition.getViewColumn() == this) {
							list.add(condition);
						}
					}
				}
			}
		}
		return list;
	}
}
