package app.ui;

/**
 * Options of a model command (SetAttribute, DeleteNode, ApplyLayout ...): whether it is recorded
 * for undo.
 */
public class ExecutionOptions {
	private final boolean undoable;

	/**
	 * Fixed at creation for the run of the command.
	 */
	public ExecutionOptions(boolean undoable) {
		this.undoable = undoable;
	}

	public boolean isUndoable() {
		return undoable;
	}
}
