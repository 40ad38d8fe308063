package app.ui;

/**
 * What holds a piece of content (a notification's data holds its text).
 */
public interface ContentHolder {
	/**
	 * The single piece of content held; the holder decides its kind.
	 */
	Content getContent();
}
