package app.ui;

/**
 * A paragraph's left and right indentation (w:ind), in twips.
 */
public class IndentationProperty extends DocxElement {

	private final int left;
	private final int right;

	/** Left and right margins in points. */
	public IndentationProperty(float left, float right) {
		// A point is 20 twips, rounded: 7.5 pt gives 150, and 0.03 pt gives 1.
		this.left = Math.round(left * 20);
		this.right = Math.round(right * 20);
	}

	/** A left indentation in twips. */
	public IndentationProperty(int left) {
		this.left = left;
		// A left-only indentation still writes w:right as 0.
		this.right = 0;
	}

	int order() {
		return 16;
	}

	boolean isParagraphProperty() {
		return true;
	}
	public void write(StringBuilder xml) {
		// Both attributes are always written.
		xml.append("<w:ind w:left=\"").append(left).append("\" w:right=\"").append(right).append("\"/>");
	}
}
