package app.ui;

import javax.swing.undo.AbstractUndoableEdit;

/**
 * Names an undo step that changes an element (such as removing or reordering its states); the
 * values themselves are put back by the properties recorded with it.
 */
public class ElementRemoveEdit extends AbstractUndoableEdit {
	private final ModelElement element;
	private final String name;

	/**
	 * The kind is not kept, and this constructor records no snapshot, so undo and redo leave the
	 * children alone.
	 */
	public ElementRemoveEdit(ModelElement element, String name, int kind) {
		this.element = element;
		this.name = name;
	}

	/**
	 * The step of a command that adds children to a diagram element's model element (such as New
	 * Trigger): undo removes the children added after it was made, redo adds them again.
	 */
	public ElementRemoveEdit(ProxyLink link, String name, int kind) {
		this(link.getModelElement(), name, kind);
		// Snapshot of the children at creation; whatever is present at undo time and not in it
		// counts as added.
		before = java.util.Arrays.asList(element.getChildren());
	}

	private java.util.List<ModelElement> before;
	private final java.util.List<ModelElement> added = new java.util.ArrayList<ModelElement>();

	@Override
	public void undo() {
		// super.undo() runs first; it throws CannotUndoException when the edit cannot be undone,
		// before any child is touched.
		super.undo();
		if (before != null) {
			for (ModelElement child : element.getChildren()) {
				if (!before.contains(child)) {
					// Kept so that redo can put the same objects back.
					added.add(child);
					element.removeChild(child);
				}
			}
		}
	}

	@Override
	public void redo() {
		super.redo();
		for (ModelElement child : added) {
			element.addChild(child);
		}
		// Cleared so that a later undo collects the children afresh instead of adding them twice.
		added.clear();
	}

	public ModelElement getElement() {
		return element;
	}

	public String getPresentationName() {
		return name;
	}
}
