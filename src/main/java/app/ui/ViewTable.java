package app.ui;

import java.util.ArrayList;

/**
 * A table of a database view's query: the entity table it selects from, its alias, and the joins
 * that start (from) or end (to) at it. State lives in properties, so undo restores it.
 */
public class ViewTable extends ModelElement {

	public ViewTable(ViewElementSource source) {
		super(source);
	}

	public static ViewTable createViewTable(ModelContext3 context, DbView view, DbTable table) {
		// The type name must match what the context makes, or the cast fails.
		ViewTable viewTable = (ViewTable) context.createElement("DBViewTable");
		// Links the entity table first, which also adds this view table to that table's list.
		viewTable.setDbTable(table);
		view.addViewTable(viewTable);
		return viewTable;
	}

	/** The view table's name; an unnamed one goes by its alias, else by its entity table's name. */
	@Override
	public String getName() {
		String name = super.getName();
		if (name == null) {
			// Order of names: own name, then alias, then the entity table's name. With no name,
			// alias "c" and table "CUSTOMER", this gives "c". With no alias and no table, it gives
			// null.
			name = getAlias() != null ? getAlias() : getTable() == null ? null : getTable().getName();
		}
		return name;
	}

	public String getAlias() {
		return getModelPropertyAsString("alias");
	}

	public void setAlias(String value) {
		setModelProperty("alias", value);
	}

	public DbView getView() {
		return (DbView) getModelProperty("view");
	}

	public void setView(DbView value) {
		setModelProperty("view", value);
	}

	public DbTable getDbTable() {
		return (DbTable) getModelProperty("table");
	}

	public DbTable getTable() {
		return getDbTable();
	}

	public DbObject getDbObject() {
		return getDbTable();
	}

	public ModelElement getModel() {
		return getDbTable();
	}

	/** Links the entity table, moving this view table from the old table's list to the new one's. */
	public void setDbTable(DbTable table) {
		DbTable old = getDbTable();
		// Leaves the old table's list first, so a view table is never listed on two tables.
		if (old != null && old.getViewTables(false) != null) {
			old.getViewTables(false).remove(this);
		}
		setModelProperty("table", table);
		// A null table only clears the link. The new table's list is created when missing.
		if (table != null) {
			table.getViewTables(true).add(this);
		}
	}

	/** The view columns that select from this table, kept in a property. */
	public ViewColumnList getViewColumnList(boolean create) {
		ViewColumnList list = (ViewColumnList) getModelProperty("viewColumns");
		if (list == null && create) {
			list = new ViewColumnList();
			setModelProperty("viewColumns", list);
		}
		return list;
	}

	/** Adds a view column that selects from this table. */
	public void addViewColumn(ViewColumnModel column) {
		// Records the property before changing it, so undo restores the earlier list.
		UndoManager.record(getModelPropertyByName("viewColumns"));
		getViewColumnList(true).add(column);
		// Sets the back link directly through the property.
		column.setModelProperty("viewTable", this);
		modified();
		// The event carries null as the old value.
		firePropertyChange("viewColumns", null, getViewColumnList(false));
	}

	@SuppressWarnings("unchecked")
	ArrayList<SimpleRelationshipModel> relationships(String property) {
		// Creates and stores an empty list on first use, so this never returns null.
		ArrayList<SimpleRelationshipModel> list = (ArrayList<SimpleRelationshipModel>) getModelProperty(property);
		if (list == null) {
			list = new ArrayList<SimpleRelationshipModel>();
			setModelProperty(property, list);
		}
		return list;
	}

	/** Sets the back links of the joins on this table. */
	public void relink(boolean all) {
		// Relinks joins in both directions. The all flag is not read.
		for (SimpleRelationshipModel relation : toFromRelationshipArray()) {
			relation.linkEnds();
		}
		for (SimpleRelationshipModel relation : toToRelationshipArray()) {
			relation.linkEnds();
		}
	}
}
