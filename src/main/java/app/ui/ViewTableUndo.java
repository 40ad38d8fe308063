package app.ui;

/**
 * Undo entry of the view table's link to its view, recorded before the link changes.
 */
public class ViewTableUndo extends ModelProperty {

	public ViewTableUndo(ViewTable element) {
		// Watches the "view" property, the same name ViewTable reads and writes.
		super(element, "view");
	}
}
