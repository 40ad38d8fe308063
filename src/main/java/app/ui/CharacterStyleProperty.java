/*
 * Holds a run's style id and writes it as a w:rStyle element, with the id escaped inside the
 * quoted attribute.
 */
package app.ui;

/**
 * A run's character style (w:rStyle), by style id.
 */
public class CharacterStyleProperty extends DocxElement {

	private final String styleName;

	public CharacterStyleProperty(String styleName) {
		this.styleName = styleName;
	}

	public String getStyleName() {
		return styleName;
	}

	int order() {
		return 1;
	}

	public void write(StringBuilder xml) {
		// escape keeps a quote or markup character in the id from breaking the attribute.
		xml.append("<w:rStyle w:val=\"").append(escape(styleName)).append("\"/>");
	}
}
