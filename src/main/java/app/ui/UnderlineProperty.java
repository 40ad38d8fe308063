/*
 * Appends a single-style w:u underline element to the XML.
 */
package app.ui;

/**
 * Underlined text (w:u).
 */
public class UnderlineProperty extends DocxElement {

	int order() {
		return 15;
	}

	public void write(StringBuilder xml) {
		xml.append("<w:u w:val=\"single\"/>");
	}
}
