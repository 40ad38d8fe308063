package app.ui;

/**
 * The height a note was laid out to, for the width and page height it was laid out in.
 */
class RenderCache {
	/**
	 * Reusable only for the same width and page height.
	 */
	final int layoutHeight;
	final int width;
	final int height;

	RenderCache(int layoutHeight, int width, int height) {
		this.layoutHeight = layoutHeight;
		this.width = width;
		this.height = height;
	}
}
