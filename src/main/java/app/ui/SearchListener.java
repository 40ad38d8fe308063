package app.ui;

/**
 * Told each time a search box's text changes.
 */
public interface SearchListener {
	/**
	 * Gets the whole text after the change, which may be empty.
	 */
	void onSearchChanged(String keyword);
}
