package app.ui;

/**
 * One undoable edit made in an editor: the values recorded between beginEdit and end are undone together.
 */
public class EditTransaction {
	private final UndoTransaction transaction = new UndoTransaction();
	private final ChangeScope scope = new ChangeScope();
	final ChangeSource source;

	EditTransaction(ChangeSource source) {
		this.source = source;
		transaction.begin(0);
		if (source != null && source.model instanceof UseCaseTableModel) {
			// Undoing or redoing the edit reloads the table, which sorts and hides its rows by the
			// values put back.
			UseCaseTableModel model = (UseCaseTableModel) source.model;
			scope.addAction(new ChangeAction(new InstanceOpenAction(model.table, model)));
		}
		// The opening scope event is added before any recorded value and end adds the closing one,
		// so undo and redo replay the values inside the scope.
		transaction.add(new ChangeScopeEvent(true, scope, true, source));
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
		// Call end once, after every value of the edit is recorded.
		transaction.add(new ChangeScopeEvent(false, scope, true, source));
		transaction.end();
	}
}
