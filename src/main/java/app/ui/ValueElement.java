package app.ui;

/**
 * A model element that holds a value (say a slot's or an instance's value).
 */
public class ValueElement extends ModelElement {
	/**
	 * Adds no members, so it differs from ModelElement only in its class.
	 */
	public ValueElement(ViewElementSource source) {
		super(source);
	}
}
