package app.ui;

/**
 * A model element that is a property with a value (say a tagged value of a value specification).
 */
public class ValueProperty extends ModelElement {
	/**
	 * Adds no members, so it differs from ModelElement only in its class.
	 */
	public ValueProperty(ViewElementSource source) {
		super(source);
	}
}
