package app.ui;

/**
 * A text property of a code detail (such as its declarative attribute); empty when unset.
 */
public class AttributeProperty extends ModelProperty {

	public AttributeProperty(ModelElement element, String name) {
		super(element, name);
	}

	public String stringValue() {
		Object value = getValue();
		// An unset value reads as the empty string, never as null.
		return value == null ? "" : value.toString();
	}
}
