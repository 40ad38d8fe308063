package app.ui;

/**
 * A model element that refers to another one, with the link through which it does.
 */
public class ModelReference {
	private final MetaModelElement element;
	/**
	 * Kept untyped: it is whatever connects the two elements.
	 */
	private final Object link;

	public ModelReference(MetaModelElement element, Object link) {
		this.element = element;
		this.link = link;
	}

	/**
	 * The referring element's id, not the referred one's.
	 */
	public String getId() {
		return element.getId();
	}

	public MetaModelElement getElement() {
		return element;
	}

	public Object getLink() {
		return link;
	}
}
