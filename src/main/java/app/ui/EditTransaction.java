package app.ui;

/**
 * One undoable edit made in an editor: the values recorded between beginEdit and end are undone together.
 */
public class EditTransaction {
	private final UndoTransaction transaction = new UndoTransaction();
	final ChangeSource source;

	EditTransaction(ChangeSource source) {
		this.source = source;
		transaction.begin(0);
	}

	/** Records a property's value before it changes. */
	public void addProperty(ModelProperty property) {
		UndoManager.record(property);
	}

	/** Records an element's name before it changes. */
	public void addName(ModelElement element) {
		UndoManager.record(new ElementNameEdit(element));
	}

	public void end() {
		transaction.end();
	}
}
