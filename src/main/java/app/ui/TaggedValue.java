package app.ui;

/**
 * A tagged value of a stereotyped element: a named value of one of the tag definition's types (see
 * TagDefinition). Its "value" property holds the text, or the element for the element type.
 */
public class TaggedValue extends ModelElement {
	public TaggedValue(ViewElementSource source) {
		super(source);
	}

	/** The value type, one of the tagged value editor's modes. */
	public int getType() {
		return getModelPropertyAsInt("type");
	}

	public void setType(int type) {
		setModelPropertyAsInt("type", type);
	}

	public TagDefinition getDefinition() {
		return (TagDefinition) getModelProperty("definition");
	}

	public void setDefinition(TagDefinition definition) {
		setModelProperty("definition", definition);
	}

	/** The element the tagged value belongs to. */
	public ModelElement getOwner() {
		ModelElement owner = (ModelElement) getModelProperty("owner");
		// An explicit owner wins; otherwise the containing element counts as the owner.
		return owner != null ? owner : getParent();
	}

	public Object getValue() {
		return getModelProperty("value");
	}

	public void setValue(String value) {
		setModelProperty("value", value);
	}

	public String getStringValue() {
		Object value = getValue();
		// Null for an element value or for no value, so callers choose the getter by type.
		return value instanceof String ? (String) value : null;
	}

	public ModelElement getElementValue() {
		Object value = getValue();
		return value instanceof ModelElement ? (ModelElement) value : null;
	}

	public void setElementValue(ModelElement value) {
		setModelProperty("value", value);
	}

	/** The text as HTML; resolved, the references to project elements are replaced by their names. */
	public String getHtmlValue(boolean resolved) {
		String value = getStringValue();
		// Resolves only when there is a repository and the text has references to replace;
		// otherwise the text is returned as stored, null included.
		if (resolved && getModelRepository() != null && MemberEntry.hasResolvedValue(value, getType(), getOwner(), getModelRepository().owner())) {
			return (String) MemberEntry.resolveValue(value, getType(), getOwner(), this, getModelRepository().owner());
		}
		return value;
	}

	/** The allowed values when the definition is an enumeration, else null. */
	public EnumerationType getEnumeration() {
		TagDefinition definition = getDefinition();
		String[] values = definition == null ? null : definition.getAllowedValues();
		// Builds a new EnumerationType on each call; null without a definition or without allowed
		// values.
		return values == null ? null : new EnumerationType(values);
	}

	public String getStereotypeText() {
		return getModelPropertyAsString("stereotypeText");
	}

	public void setStereotypeText(String value) {
		setModelProperty("stereotypeText", value);
	}
}
