package app.ui;

/**
 * The definition of a model type that a grid diagram lists: its class name and its attributes.
 */
public class StereotypeDefinition {
	private final String className;
	private final AttributeDefinition[] attributes;

	public StereotypeDefinition(String className, AttributeDefinition[] attributes) {
		this.className = className;
		// The array is stored as given, not copied, so later changes to it show through
		// getAttributes.
		this.attributes = attributes;
	}

	public String getClassName() {
		return className;
	}

	public AttributeDefinition[] getAttributes() {
		return attributes;
	}
}
