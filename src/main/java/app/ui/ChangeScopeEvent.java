package app.ui;

import javax.swing.undo.AbstractUndoableEdit;

/**
 * Marks where a change scope begins or ends in the undo history: undoing past its beginning, or
 * redoing past its end, runs the scope's actions, after the change's values are back.
 */
public class ChangeScopeEvent extends AbstractUndoableEdit {
	private final boolean begin;
	private final ChangeScope scope;
	private final Object source;

	public ChangeScopeEvent(boolean begin, ChangeScope scope, boolean undoable, Object source) {
		this.begin = begin;
		this.scope = scope;
		this.source = source;
	}

	public Object getSource() {
		return source;
	}

	public void undo() {
		super.undo();
		// Undo reaches the begin marker after the scope's changes are undone, so the actions see
		// the restored values; redo likewise reaches the end marker last.
		if (begin) {
			scope.fire(true);
		}
	}

	public void redo() {
		super.redo();
		if (!begin) {
			scope.fire(false);
		}
	}

	/**
	 * Not significant, so a marker never counts as an undo step of its own.
	 */
	public boolean isSignificant() {
		return false;
	}
}
