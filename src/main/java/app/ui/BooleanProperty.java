package app.ui;

/**
 * A boolean property of a model element (false when unset).
 */
public class BooleanProperty extends ModelProperty {

	public BooleanProperty(ModelElement element, String name) {
		super(element, name);
	}

	public boolean booleanValue() {
		// Only Boolean.TRUE counts; null, strings and other values give false.
		return Boolean.TRUE.equals(getValue());
	}
}
