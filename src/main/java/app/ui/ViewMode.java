package app.ui;

/**
 * How a diagram view is rendered; OverviewMode is the mode that shows one wireframe state.
 */
public class ViewMode {
	/**
	 * A new mode shows the plain overview until it is changed.
	 */
	private ViewType viewType = ViewType.OVERVIEW;

	public ViewType getViewType() {
		return viewType;
	}

	public void setViewType(ViewType value) {
		viewType = value;
	}
}
