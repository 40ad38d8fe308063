package app.ui;

/**
 * A column of a table shown in the project (say an action column of a decision table, or a column
 * of a grid diagram): its name and its width, kept for undo in the element's properties. A grid's
 * column also has its kind and key (see ColumnConfig) and may be pinned to the left.
 */
public class ColumnElement extends ModelElement implements ColumnDefinition {

	public ColumnElement(ViewElementSource source) {
		super(source);
	}

	public int getWidth() {
		// Read from the element's properties each time, so an undone width shows here at once.
		return getModelPropertyAsInt("width");
	}

	public void setWidth(int width) {
		setModelPropertyAsInt("width", width);
	}

	public int getKind() {
		return getModelPropertyAsInt("kind");
	}

	public String getKey() {
		return getModelPropertyAsString("key");
	}

	public boolean isPinned() {
		return getModelPropertyAsBoolean("pinned");
	}

	/** The column's path: its table's id and its own, as PathUtils reads them. */
	public String getPath() {
		// A column without a table is its id alone; column c1 of table t1 gives "t1/c1".
		return getParent() == null ? getId() : getParent().getId() + "/" + getId();
	}
}
