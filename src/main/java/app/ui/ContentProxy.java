package app.ui;

/**
 * A diagram element (ProxyLink) that stands for content: its target holds the content
 * (ContentHolder).
 */
public interface ContentProxy {
	/**
	 * Returns an Object; it holds content only when it is a ContentHolder.
	 */
	Object getTarget();
}
