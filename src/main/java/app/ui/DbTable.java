package app.ui;

/**
 * An entity table of an ER model: DBColumn children, the schema that owns it and the view tables
 * of database views that select from it.
 */
public class DbTable extends DbObject {

	public DbTable(ViewElementSource source) {
		super(source);
	}

	public String getOwnerName() {
		return getModelPropertyAsString("schema");
	}

	public void setOwnerName(String value) {
		setModelProperty("schema", value);
	}

	public ViewTableList getViewTables(boolean create) {
		// Null until created; pass true before adding the first view table.
		ViewTableList list = (ViewTableList) getModelProperty("referencingViewTables");
		if (list == null && create) {
			list = new ViewTableList();
			setModelProperty("referencingViewTables", list);
		}
		return list;
	}

	/** Deletes the table once the user agrees to detach the views that select from it. */
	@Override
	public void deleteFromUI(DeleteRequest request) {
		if (ViewSqlGenerator.confirmDeleteView(this, request != null ? request.getComponent() : null)) {
			super.deleteFromUI(request);
		}
	}

	/** Adds a new column of this table to the project. */
	public DbColumn createColumn(String name) {
		DbColumn column = (DbColumn) getModelRepository().createElement("DBColumn");
		column.setName(name);
		// The column is a child before modified and the childAdded event, so listeners see it in
		// place.
		addChild(column);
		modified();
		firePropertyChange("childAdded", null, column);
		return column;
	}
}
