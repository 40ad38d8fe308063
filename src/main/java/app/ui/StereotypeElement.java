package app.ui;

/**
 * A stereotype of the project: the class it applies to (its base class), and the properties it
 * declares, kept as the children of its properties element.
 */
public class StereotypeElement extends ModelElement {
	public StereotypeElement(ViewElementSource source) {
		super(source);
	}

	public String getBaseClass() {
		// Both getters read model properties by name: baseClass here and the composite properties
		// below.
		return getModelPropertyAsString("baseClass");
	}

	/** The element whose children are the declared properties, or null. */
	public ModelElement getPropertiesNode() {
		return getModelPropertyAsCompositeMetaModelElement("properties");
	}
}
