package app.ui;

import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;
import javax.swing.undo.CompoundEdit;
import javax.swing.undo.UndoableEdit;

/**
 * The undo history of a project. Changes are recorded as undoable edits while recording is on and
 * not suspended; the edits recorded inside an UndoTransaction are undone and redone together.
 * Undo and redo suspend recording while they put values back.
 */
public class UndoManager extends javax.swing.undo.UndoManager {
	private boolean enabled = true;
	private int suspended;
	private boolean undoing;
	private boolean redoing;
	private CompoundEdit transaction;
	private int depth;

	/** The undo manager of the open project, or null when no project is open. */
	public static UndoManager getInstance() {
		ModelContext2 project = AppContext.getInstance().getWorkbench().getProjectContext();
		return project == null ? null : project.getUndoManager();
	}

	/** Records a property's value now, before it changes (callers hand the same property for each change). */
	public void apply(ModelProperty property) {
		// The property is fetched again by name from its element, and that object is what gets
		// recorded.
		addEdit(property.getElement().getModelPropertyByName(property.getName()));
	}

	/** Records an edit about to be carried out; a property is recorded with its value now. */
	public void execute(UndoableEdit edit) {
		if (edit instanceof ModelProperty) {
			apply((ModelProperty) edit);
		} else {
			addEdit(edit);
		}
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean value) {
		enabled = value;
	}

	public boolean isSuspended() {
		return suspended > 0;
	}

	public void suspend() {
		suspended++;
	}

	public void resume() {
		// Extra resumes are ignored, so the count never goes below zero.
		if (suspended > 0) {
			suspended--;
		}
	}

	/** Whether a change made now is recorded. */
	public boolean isRecording() {
		return enabled && suspended == 0;
	}

	/** Whether undo or redo is putting values back. */
	public boolean isApplying() {
		return undoing || redoing;
	}

	public boolean isUndoing() {
		return undoing;
	}

	/** Records the property's value before it changes; undo puts it back. */
	public static void record(ModelProperty property) {
		UndoManager manager = getInstance();
		if (manager != null) {
			manager.addEdit(property);
		}
	}

	/** Records an edit of a link that is not a plain property; undo reverses it. */
	public static void record(UndoableEdit edit) {
		UndoManager manager = getInstance();
		if (manager != null) {
			manager.addEdit(edit);
		}
	}

	public void recordChange(ModelProperty property) {
		addEdit(property);
	}

	/** Records an edit, into the open transaction when there is one. */
	public synchronized boolean addEdit(UndoableEdit edit) {
		// While disabled or suspended, which includes undo and redo, the edit is dropped and false
		// returned.
		if (!isRecording()) {
			return false;
		}
		if (transaction != null) {
			return transaction.addEdit(edit);
		}
		return super.addEdit(edit);
	}

	void beginTransaction() {
		// Nested begins share the outermost compound edit; only the first begin creates it.
		if (depth++ == 0) {
			transaction = new CompoundEdit();
		}
	}

	void endTransaction() {
		// An end without a begin is ignored. Only the last end closes the group and adds it as one
		// undo step, even while recording is suspended. A group holding no significant edit, such
		// as an empty one, is dropped.
		if (depth > 0 && --depth == 0) {
			CompoundEdit done = transaction;
			transaction = null;
			done.end();
			if (done.isSignificant()) {
				super.addEdit(done);
			}
		}
	}

	public synchronized void undo() throws CannotUndoException {
		// Suspending keeps the changes that undo makes from being recorded as new edits. The
		// finally block restores both fields even when undo throws.
		undoing = true;
		suspend();
		try {
			super.undo();
		} finally {
			resume();
			undoing = false;
		}
	}

	public synchronized void redo() throws CannotRedoException {
		redoing = true;
		// Redo is suspended for the same reason as undo.
		suspend();
		try {
			super.redo();
		} finally {
			resume();
			redoing = false;
		}
	}
}
