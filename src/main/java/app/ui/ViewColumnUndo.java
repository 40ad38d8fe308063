package app.ui;

/**
 * Undo entry of the view column's link to its view, recorded before the link changes.
 */
public class ViewColumnUndo extends ModelProperty {

	public ViewColumnUndo(ViewColumnModel element) {
		// Names "view", the property setView writes.
		super(element, "view");
	}
}
