package app.ui;

/**
 * Told when something is switched: a toggle, or an undoable change undone (true) or redone
 * (false).
 */
public interface ToggleListener {
	/**
	 * For undo and redo, true means the change was undone and false that it was redone.
	 */
	void toggled(boolean toggle);
}
