/*
 * Appends the empty w:i element; its order value is 4.
 */
package app.ui;

/**
 * Italic text (w:i).
 */
public class ItalicProperty extends DocxElement {

	int order() {
		return 4;
	}

	public void write(StringBuilder xml) {
		xml.append("<w:i/>");
	}
}
