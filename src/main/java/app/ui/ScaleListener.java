package app.ui;

/**
 * Told when a block of a document layout is drawn at another zoom factor.
 */
public interface ScaleListener {

	/**
	 * Receives the new zoom factor.
	 */
	void scaleChanged(double scale);
}
