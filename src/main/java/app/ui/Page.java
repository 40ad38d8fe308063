package app.ui;

/** A part of the main window the controller's PageRegistry finds by id. */
public interface Page {
	/**
	 * The key the registry stores the page under. A later page with the same id replaces it.
	 */
	String getId();
}
