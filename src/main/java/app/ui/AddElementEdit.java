package app.ui;

import javax.swing.undo.AbstractUndoableEdit;

/**
 * Undo entry of an element added to the project (added true) or about to be deleted from it
 * (added false): undo takes the added one out again, or puts the deleted one back.
 */
public class AddElementEdit extends AbstractUndoableEdit {
	private final MetaModelElement element;
	private final boolean added;

	public AddElementEdit(MetaModelElement element, boolean added) {
		this.element = element;
		this.added = added;
	}

	/**
	 * true puts the element into its own repository, false takes it out.
	 */
	private void set(boolean present) {
		ModelContext3 repository = element.getModelRepository();
		if (present) {
			repository.add((ModelElement) element);
		} else {
			repository.remove((ModelElement) element);
		}
	}

	public void undo() {
		// Called first, so when undo is not allowed it throws before the repository changes.
		super.undo();
		set(!added);
	}

	public void redo() {
		super.redo();
		set(added);
	}
}
