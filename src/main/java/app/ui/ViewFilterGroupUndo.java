package app.ui;

/**
 * Undo entry of the filter group's link to its view, recorded before the link changes.
 */
public class ViewFilterGroupUndo extends ModelProperty {

	public ViewFilterGroupUndo(ViewFilterGroup element) {
		// Watches the "view" property, the same name ViewFilterGroup reads and writes.
		super(element, "view");
	}
}
