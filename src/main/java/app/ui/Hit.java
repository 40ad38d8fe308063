package app.ui;

/**
 * The element a link leads to.
 */
public class Hit {
	public final FlowElement element;

	/**
	 * The element is kept as given, null included.
	 */
	public Hit(FlowElement element) {
		this.element = element;
	}
}
