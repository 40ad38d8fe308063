package app.ui;

/**
 * A block of a document layout that is drawn at a zoom factor.
 */
public interface Scalable {

	/**
	 * Called with the zoom factor the block is to be drawn at.
	 */
	void setScale(double s);
}
