package app.ui;

/**
 * The element and the property a property menu item works on.
 */
public class PropertyContext {
	private final MetaModelElement element;
	private final String propertyName;

	/**
	 * Element and property name are fixed at construction.
	 */
	public PropertyContext(MetaModelElement element, String propertyName) {
		this.element = element;
		this.propertyName = propertyName;
	}

	public MetaModelElement getElement() {
		return element;
	}

	public String getPropertyName() {
		return propertyName;
	}
}
