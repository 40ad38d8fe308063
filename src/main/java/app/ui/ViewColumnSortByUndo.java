package app.ui;

/**
 * Undo entry of the view column's link to its sort entry, recorded before the link changes.
 */
public class ViewColumnSortByUndo extends ModelProperty {

	public ViewColumnSortByUndo(ViewColumnModel element) {
		// Names "viewSortByColumn", the property setViewSortByColumn writes.
		super(element, "viewSortByColumn");
	}
}
