package app.ui;

import java.util.ArrayList;
import java.util.List;

import javax.swing.undo.UndoableEdit;

/**
 * Groups the changes made between begin and end (or setMode and commit) into one undo step of the
 * open project.
 */
public class UndoTransaction {
	private UndoManager manager;
	private UndoManager suspended;
	private final List<UndoableEdit> pending = new ArrayList<UndoableEdit>();

	/** Starts the group; the mode tells what kind of change it is. */
	public void begin(int mode) {
		// A second begin while the group is open does nothing. With no open project the manager
		// stays null, and later edits keep waiting in pending.
		if (manager == null) {
			manager = UndoManager.getInstance();
			if (manager != null) {
				manager.beginTransaction();
				// Edits added before begin enter the group first, in the order they were added.
				for (UndoableEdit edit : pending) {
					manager.addEdit(edit);
				}
				pending.clear();
			}
		}
	}

	/** Adds an edit to the group; one added before begin is recorded when the group begins. */
	public void add(UndoableEdit edit) {
		if (manager != null) {
			manager.addEdit(edit);
		} else {
			pending.add(edit);
		}
	}

	public void end() {
		// Recording that setRecordable(false) turned off is turned back on before the group
		// closes.
		if (suspended != null) {
			suspended.resume();
			suspended = null;
		}
		if (manager != null) {
			manager.endTransaction();
			manager = null;
		}
	}

	/** A silent group is not recorded: its changes can't be undone. */
	public void setSilent(boolean silent) {
		setRecordable(!silent);
	}

	/** Whether the changes of this group are recorded; when not, recording is off until commit. */
	public void setRecordable(boolean recordable) {
		UndoManager undo = UndoManager.getInstance();
		// This acts only when the state changes. The suspended manager is kept, so resume reaches
		// the same manager even if the open project changes.
		if (undo != null && recordable == (suspended != null)) {
			if (recordable) {
				suspended.resume();
				suspended = null;
			} else {
				undo.suspend();
				suspended = undo;
			}
		}
	}

	public void setMode(int mode) {
		begin(mode);
	}

	public void finish() {
		end();
	}

	public void commit() {
		end();
	}
}
