package app.ui;

/**
 * The changes a specification applies, as one undo step: each property is recorded before it
 * changes, and commit ends the step.
 */
public class ModelTransaction {
	private final UndoTransaction transaction = new UndoTransaction();

	public ModelTransaction() {
		// The undo step opens as the transaction is made; commit closes it.
		transaction.begin(0);
	}

	public void recordChange(ModelProperty property) {
		UndoManager.record(property);
	}

	public void commit() {
		transaction.commit();
	}
}
