package app.ui;

/**
 * The state of a sort column: the view column it sorts by and the sort type (0 ascending,
 * 1 descending).
 */
public class ViewSortByColumnBase extends ModelElement {

	public ViewSortByColumnBase(ViewElementSource source) {
		super(source);
	}

	public ViewColumnModel getViewColumn() {
		return (ViewColumnModel) getModelProperty("viewColumn");
	}

	protected void linkViewColumn(ViewColumnModel value) {
		// Only sets the property. No undo entry is recorded here.
		setModelProperty("viewColumn", value);
	}

	public int getSortType() {
		// 0 ascending, 1 descending.
		return getModelPropertyAsInt("sortType");
	}

	public void setSortType(int value) {
		setModelProperty("sortType", value);
	}
}
