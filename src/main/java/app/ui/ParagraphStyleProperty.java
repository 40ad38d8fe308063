/*
 * Writes a w:pStyle element that names the paragraph's style by its id, passing the id through the
 * inherited escape before it goes into the attribute.
 */
package app.ui;

/**
 * A paragraph's style (w:pStyle), by style id.
 */
public class ParagraphStyleProperty extends DocxElement {

	private final String styleName;

	public ParagraphStyleProperty(String styleName) {
		this.styleName = styleName;
	}

	public String getStyleName() {
		return styleName;
	}

	int order() {
		return 1;
	}

	boolean isParagraphProperty() {
		return true;
	}
	public void write(StringBuilder xml) {
		xml.append("<w:pStyle w:val=\"").append(escape(styleName)).append("\"/>");
	}
}
