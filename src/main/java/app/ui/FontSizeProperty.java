/*
 * Writes a run's size as w:sz and w:szCs, both with the same half-point value, e.g. 24 for 12
 * points.
 */
package app.ui;

/**
 * A run's font size (w:sz) in half-points.
 */
public class FontSizeProperty extends DocxElement {

	private final int halfPoints;

	public FontSizeProperty(int halfPoints) {
		this.halfPoints = halfPoints;
	}

	int order() {
		return 13;
	}

	public void write(StringBuilder xml) {
		xml.append("<w:sz w:val=\"").append(halfPoints).append("\"/><w:szCs w:val=\"").append(halfPoints).append("\"/>");
	}
}
