/*
 * Writes a paragraph's w:jc element from the alignment name, ignoring case: justify becomes both,
 * middle becomes center, center and right are kept, and any other value falls back to left.
 */
package app.ui;

/**
 * A paragraph's alignment (w:jc) from HTML's left, center, right or justify.
 */
public class ParagraphAlignmentProperty extends DocxElement {

	private final String alignment;

	public ParagraphAlignmentProperty(String alignment) {
		this.alignment = alignment;
	}

	int order() {
		return 20;
	}

	boolean isParagraphProperty() {
		return true;
	}
	public void write(StringBuilder xml) {
		String value = alignment.toLowerCase();
		if ("justify".equals(value)) {
			value = "both";
		} else if ("middle".equals(value)) {
			value = "center";
		} else if (!"center".equals(value) && !"right".equals(value)) {
			value = "left";
		}
		xml.append("<w:jc w:val=\"").append(value).append("\"/>");
	}
}
