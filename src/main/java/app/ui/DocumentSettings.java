package app.ui;

import java.awt.geom.Rectangle2D;

/**
 * The page of a document being written, in points: its size and margins, and so the area that
 * holds the text.
 */
public class DocumentSettings {

	private double pageWidth = 595.3;
	private double pageHeight = 841.9;
	private double margin = 72;

	/** An A4 page with margins of an inch. */
	public DocumentSettings() {
	}

	public DocumentSettings(double pageWidth, double pageHeight, double margin) {
		this.pageWidth = pageWidth;
		this.pageHeight = pageHeight;
		this.margin = margin;
	}

	/** The area inside the margins, in points. */
	public Rectangle2D getPageArea() {
		return new Rectangle2D.Double(margin, margin, pageWidth - 2 * margin, pageHeight - 2 * margin);
	}

	double getPageWidth() {
		return pageWidth;
	}

	double getPageHeight() {
		return pageHeight;
	}

	double getMargin() {
		return margin;
	}
}
