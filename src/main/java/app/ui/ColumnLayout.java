package app.ui;

import java.util.List;

/**
 * The columns of a grid diagram, in order: ColumnElement children of this element, listed in its
 * "columns" property, which undo puts back.
 */
public class ColumnLayout extends ModelElement {
	public ColumnLayout(ViewElementSource source) {
		super(source);
	}

	public ColumnElement[] getColumns() {
		Object columns = getModelProperty("columns");
		// Anything but a ColumnElement array, null included, reads as no columns.
		return columns instanceof ColumnElement[] ? (ColumnElement[]) columns : new ColumnElement[0];
	}

	/** The ids of the columns, in order. */
	public String[] getColumnNames() {
		ColumnElement[] columns = getColumns();
		String[] names = new String[columns.length];
		for (int i = 0; i < columns.length; i++) {
			names[i] = columns[i].getId();
		}
		return names;
	}

	/** Shows the columns in the order given (undoable); a column not stored yet gets an element of its own. */
	public void setColumns(List<ColumnConfig> configs) {
		ColumnElement[] columns = new ColumnElement[configs.size()];
		for (int i = 0; i < columns.length; i++) {
			ColumnConfig c = configs.get(i);
			// A column whose id matches no child is created anew, like one with no id.
			ModelElement stored = c.getId() == null ? null : getChildById(c.getId());
			if (stored == null) {
				stored = getModelRepository().createElement("GridDiagramColumn");
				// The new element's name is the dialog text, such as "age (Age)".
				stored.setName(c.toString());
				stored.setModelProperty("kind", Integer.valueOf(c.getKind()));
				stored.setModelProperty("key", c.getKey());
				stored.setModelProperty("pinned", Boolean.valueOf(c.isPinned()));
				addChild(stored);
			}
			columns[i] = (ColumnElement) stored;
		}
		// The old list is recorded before it is replaced, so undo can put it back.
		UndoManager.record(getModelPropertyByName("columns"));
		setModelProperty("columns", columns);
		modified();
	}
}
