package app.ui;

/**
 * The property of an element that holds its code detail for a language; null until made.
 */
public class CodeDetailProperty extends ModelProperty {

	public CodeDetailProperty(ModelElement element, String name) {
		super(element, name);
	}

	/**
	 * A null value passes the cast; a value of another class throws ClassCastException.
	 */
	@Override
	public CodeDetail getValue() {
		return (CodeDetail) super.getValue();
	}
}
