package app.ui;

/**
 * Told when the image cache drew a state's image again because its diagram changed.
 */
public interface ImageCacheListener {
	/**
	 * Called on the thread that asked for the image, while the cache's lock is held.
	 */
	void imageChanged(ImageKey key);
}
