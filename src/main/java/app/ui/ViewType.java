package app.ui;

/**
 * What a wireframe overview shows: the plain state, or the state with its annotations.
 */
public enum ViewType {
	/**
	 * OVERVIEW is ViewMode's default.
	 */
	OVERVIEW, ANNOTATED
}
