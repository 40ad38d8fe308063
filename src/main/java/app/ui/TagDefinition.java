package app.ui;

/**
 * The definition of a stereotype's tagged value: its name, value type (the tagged value editor's
 * modes: 0 text, 1 element, 2 enumeration, 3 multiline, 4 HTML, 5 integer, 6 real, 7 model),
 * default value and, for an enumeration, the allowed values.
 */
public class TagDefinition extends ModelElement {
	/** The text a tagged value of the model type starts with. */
	public static final String DEFAULT_MODEL_TEXT = "";

	public TagDefinition(ViewElementSource source) {
		super(source);
	}

	public int getValueType() {
		// One of the modes 0 to 7 listed on the class.
		return getModelPropertyAsInt("type");
	}

	public String getDefaultValue() {
		return getModelPropertyAsString("defaultValue");
	}

	/** The allowed values of an enumeration, or null. */
	public String[] getAllowedValues() {
		Object values = getModelProperty("enumeration");
		// Any value that is not a String array, including no value, gives null instead of an
		// exception.
		return values instanceof String[] ? (String[]) values : null;
	}

	/** The stereotype that defines the tag directly, or null when it lies in a group. */
	public StereotypeElement getStereotype() {
		// Null when the parent is a group; the stereotype is then reached through
		// getGroup().getStereotype().
		return getParent() instanceof StereotypeElement ? (StereotypeElement) getParent() : null;
	}

	/** The group of the stereotype's tags the tag lies in, or null. */
	public TagDefinitionGroup getGroup() {
		return getParent() instanceof TagDefinitionGroup ? (TagDefinitionGroup) getParent() : null;
	}
}
