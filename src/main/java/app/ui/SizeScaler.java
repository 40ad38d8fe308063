package app.ui;

/**
 * Turns a size of the diagram editor (pixels) into a size of the document being written.
 */
public interface SizeScaler {

	/**
	 * Takes an editor size in pixels and returns the matching document size.
	 */
	int scale(int size);
}
