package app.ui;

/**
 * Text raised (positive) or lowered (negative) by half-points (w:position), for superscripts and subscripts.
 */
public class VerticalPositionProperty extends DocxElement {

	private final int halfPoints;

	public VerticalPositionProperty(int halfPoints) {
		this.halfPoints = halfPoints;
	}

	int order() {
		return 12;
	}

	public void write(StringBuilder xml) {
		// The value is written as given: 6 raises the text by 3 points, and -4 lowers it by 2.
		xml.append("<w:position w:val=\"").append(halfPoints).append("\"/>");
	}
}
