package app.ui;

/**
 * The editor that hosts a view's cells: starts undoable edits and keeps the record of its changes.
 */
public class AbstractEditorBase {
	private final ChangeRecorder recorder = new ChangeRecorder();

	/** A new scope for the actions that follow one undoable change of the editor's view. */
	public ChangeScope getChangeScope() {
		// Each call gives a new scope; none is shared.
		return new ChangeScope();
	}

	public ChangeRecorder getRecorder() {
		return recorder;
	}

	/**
	 * Starts an undoable edit of the target: a property (its value is recorded) or an element (its
	 * name is recorded).
	 */
	public EditTransaction beginEdit(Object target, ChangeSource source) {
		EditTransaction edit = new EditTransaction(source);
		// A ModelProperty is checked first. A target of neither kind gives an edit with nothing
		// recorded.
		if (target instanceof ModelProperty) {
			edit.addProperty((ModelProperty) target);
		} else if (target instanceof ModelElement) {
			edit.addName((ModelElement) target);
		}
		return edit;
	}
}
