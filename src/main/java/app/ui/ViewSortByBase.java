package app.ui;

/**
 * The state of a view's ORDER BY: its sort columns, in order, kept in a property.
 */
public class ViewSortByBase extends ModelElement {

	public ViewSortByBase(ViewElementSource source) {
		super(source);
	}

	public ViewSortByColumnList getViewSortByColumnList(boolean create) {
		// With create false this returns null when the view has no sort columns yet.
		ViewSortByColumnList list = (ViewSortByColumnList) getModelProperty("viewSortByColumns");
		if (list == null && create) {
			list = new ViewSortByColumnList();
			setModelProperty("viewSortByColumns", list);
		}
		return list;
	}
}
