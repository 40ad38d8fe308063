/*
 * Writes the empty w:b element that turns bold on.
 */
package app.ui;

/**
 * Bold text (w:b).
 */
public class BoldProperty extends DocxElement {

	int order() {
		return 3;
	}

	public void write(StringBuilder xml) {
		xml.append("<w:b/>");
	}
}
