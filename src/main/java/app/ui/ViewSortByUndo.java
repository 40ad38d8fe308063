package app.ui;

import javax.swing.undo.AbstractUndoableEdit;

/**
 * Undo entry of a sort-by's link to its view, recorded before the link changes.
 */
public class ViewSortByUndo extends AbstractUndoableEdit {
	private final ViewSortBy sortBy;
	private DbView before;
	private DbView after;

	public ViewSortByUndo(ViewSortBy sortBy) {
		this.sortBy = sortBy;
		// The old view is read now, so this entry must be made before the link changes.
		this.before = sortBy.getView();
	}

	public void undo() {
		super.undo();
		// Reads the current view at undo time, so redo can put it back.
		after = sortBy.getView();
		sortBy.setView(before);
	}

	public void redo() {
		super.redo();
		sortBy.setView(after);
	}
}
