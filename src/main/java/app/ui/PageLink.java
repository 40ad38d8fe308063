package app.ui;

/**
 * Content that links a page container item to the page container laid out for its target.
 */
public class PageLink implements ContentModel {
	/**
	 * Any object; its type is not checked here.
	 */
	private final Object target;

	public PageLink(Object target) {
		this.target = target;
	}

	public Object getTarget() {
		return target;
	}
}
