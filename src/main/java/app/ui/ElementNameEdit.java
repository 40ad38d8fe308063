package app.ui;

import javax.swing.undo.AbstractUndoableEdit;

/**
 * The undoable change of an element's name: made before the name changes, it keeps the old name.
 */
public class ElementNameEdit extends AbstractUndoableEdit {
	private final ModelElement element;
	private final String before;
	private String after;

	public ElementNameEdit(ModelElement element) {
		this.element = element;
		// This must be made before the rename, or before would hold the new name.
		this.before = element.getName();
	}

	public void undo() {
		super.undo();
		// The name current at undo time becomes the name that redo sets.
		after = element.getName();
		element.setName(before);
	}

	public void redo() {
		super.redo();
		element.setName(after);
	}

	public String getPresentationName() {
		return "name";
	}
}
