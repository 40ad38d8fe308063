package app.ui;

/**
 * An attribute offered as a column, with the class it belongs to.
 */
class AttributeEntry {
	/**
	 * Both fields are fixed at construction and are read directly within the package.
	 */
	final String className;
	final AttributeDefinition attribute;

	AttributeEntry(String className, AttributeDefinition attribute) {
		this.className = className;
		this.attribute = attribute;
	}
}
