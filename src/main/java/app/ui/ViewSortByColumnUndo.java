package app.ui;

import javax.swing.undo.AbstractUndoableEdit;

/**
 * Undo entry of a sort column's link to its sort-by, recorded before the link changes.
 */
public class ViewSortByColumnUndo extends AbstractUndoableEdit {
	private final ViewSortByColumn column;
	private ViewSortBy before;
	private ViewSortBy after;

	public ViewSortByColumnUndo(ViewSortByColumn column) {
		this.column = column;
		// The old sort-by is read now, so this entry must be made before the link changes.
		this.before = column.getSortBy();
	}

	public void undo() {
		super.undo();
		// Reads the current sort-by at undo time, so redo restores whatever was there, not a value
		// given at creation.
		after = column.getSortBy();
		column.setSortBy(before);
	}

	public void redo() {
		super.redo();
		column.setSortBy(after);
	}
}
