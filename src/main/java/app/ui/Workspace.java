package app.ui;

/**
 * What a print preview works on: the document of the pages to print.
 */
public class Workspace {
	private final PrintDocument document;

	/**
	 * The document is fixed for the preview's lifetime.
	 */
	public Workspace(PrintDocument document) {
		this.document = document;
	}

	public PrintDocument getDocument() {
		return document;
	}
}
