package app.ui;

/**
 * Takes requests to show a table's elements in the project's view.
 */
public interface ViewRequestSink {
	/**
	 * Called with each request to show a table's elements.
	 */
	void accept(ProjectViewRequest request);
}
