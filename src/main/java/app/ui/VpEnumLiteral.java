package app.ui;

/**
 * A literal of an enumeration tagged value sent to the requirements server.
 */
public class VpEnumLiteral {
	/**
	 * The literal's text, null until set.
	 */
	private String value;

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
