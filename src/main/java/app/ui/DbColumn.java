package app.ui;

/**
 * A column of an entity table or a view: its table is its parent; the view columns that select it
 * are kept in a property.
 */
public class DbColumn extends DbObject {

	public DbColumn(ViewElementSource source) {
		super(source);
	}

	public boolean isPrimaryKey() {
		return getModelPropertyAsBoolean("primaryKey");
	}

	public void setPrimaryKey(boolean value) {
		setModelProperty("primaryKey", value);
	}

	public ViewColumnList getViewColumns(boolean create) {
		ViewColumnList list = (ViewColumnList) getModelProperty("viewColumns");
		// The list is made and stored only when create is true; with false, an absent list gives
		// null.
		if (list == null && create) {
			list = new ViewColumnList();
			setModelProperty("viewColumns", list);
		}
		return list;
	}

	/** Deletes the column once the user agrees to detach the views that select it. */
	@Override
	public void deleteFromUI(DeleteRequest request) {
		// A null request passes a null component to the confirmation.
		if (ViewSqlGenerator.confirmDeleteColumn(this, request != null ? request.getComponent() : null)) {
			super.deleteFromUI(request);
		}
	}

	/** The foreign key reference of this column, kept in a property. */
	public ColumnReference getReference(boolean create) {
		ColumnReference reference = (ColumnReference) getModelProperty("reference");
		if (reference == null && create) {
			reference = new ColumnReference();
			setModelProperty("reference", reference);
		}
		return reference;
	}

	public DbTable getTable() {
		// A view's column gives its view here too, since DbViewBase extends DbTable.
		return getParent() instanceof DbTable ? (DbTable) getParent() : null;
	}
}
