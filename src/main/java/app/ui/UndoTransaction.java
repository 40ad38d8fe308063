package app.ui;

/**
 * Groups the changes made between begin and end (or setMode and commit) into one undo step of the
 * open project.
 */
public class UndoTransaction {
	private UndoManager manager;

	/** Starts the group; the mode tells what kind of change it is. */
	public void begin(int mode) {
		if (manager == null) {
			manager = UndoManager.getInstance();
			if (manager != null) {
				manager.beginTransaction();
			}
		}
	}

	public void end() {
		if (manager != null) {
			manager.endTransaction();
			manager = null;
		}
	}

	public void setMode(int mode) {
		begin(mode);
	}

	public void commit() {
		end();
	}
}
