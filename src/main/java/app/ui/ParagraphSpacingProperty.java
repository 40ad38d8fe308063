/*
 * Writes a w:spacing element whose before and after values are converted from points to twentieths
 * of a point. A side still at -1 is unset and is left out, so with neither side set the element
 * has no attributes.
 */
package app.ui;

/**
 * A paragraph's space before and after (w:spacing), set in points.
 */
public class ParagraphSpacingProperty extends DocxElement {

	private float before = -1;
	private float after = -1;

	public void setBefore(float points) {
		before = points;
	}

	public void setAfter(float points) {
		after = points;
	}

	int order() {
		return 15;
	}

	boolean isParagraphProperty() {
		return true;
	}
	public void write(StringBuilder xml) {
		xml.append("<w:spacing");
		if (before >= 0) {
			// Example: 6.3 points times 20 is just under 126, which rounds to w:before="126".
			xml.append(" w:before=\"").append(Math.round(before * 20)).append("\"");
		}
		if (after >= 0) {
			xml.append(" w:after=\"").append(Math.round(after * 20)).append("\"");
		}
		xml.append("/>");
	}
}
