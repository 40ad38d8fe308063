package app.ui;

/**
 * Takes requests to show a table's selected elements.
 */
public interface SelectionRequestSink {
	/**
	 * Takes a request holding the rows selected when it was made.
	 */
	void accept(SelectionViewRequest request);
}
