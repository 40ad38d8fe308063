package app.ui;

import javax.swing.undo.AbstractUndoableEdit;

/**
 * An undo step that puts something back by applying itself: apply runs on undo and on redo alike,
 * so one object that swaps the state it holds serves both.
 */
public abstract class UndoableAction extends AbstractUndoableEdit {

	public abstract void apply();

	@Override
	public void undo() {
		// The state check runs first: an edit that can't be undone throws before apply runs.
		super.undo();
		apply();
	}

	@Override
	public void redo() {
		super.redo();
		apply();
	}

	/** Lets go of what the action refers to. */
	public void dispose() {
	}

	@Override
	public void die() {
		// dispose runs before the edit is marked dead.
		dispose();
		super.die();
	}
}
