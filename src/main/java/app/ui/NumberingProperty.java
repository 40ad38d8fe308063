package app.ui;

/**
 * A paragraph's list membership (w:numPr): its level and its list's numbering id.
 */
public class NumberingProperty extends DocxElement {

	private final int level;
	private final int numberingId;

	public NumberingProperty(int level, int numberingId) {
		this.level = level;
		this.numberingId = numberingId;
	}

	int order() {
		return 5;
	}

	boolean isParagraphProperty() {
		return true;
	}
	public void write(StringBuilder xml) {
		// Word allows list levels 0 to 8, so 12 is written as 8 and -1 as 0.
		xml.append("<w:numPr><w:ilvl w:val=\"").append(Math.max(0, Math.min(8, level))).append("\"/><w:numId w:val=\"")
				.append(numberingId).append("\"/></w:numPr>");
	}
}
