package app.ui;

/**
 * An attribute of a model type (see DefinitionRegistry).
 */
public class AttributeDefinition {
	private final String name;

	/**
	 * The name is stored as given and never changes.
	 */
	public AttributeDefinition(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
