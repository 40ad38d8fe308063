package app.ui;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.List;

/**
 * Paints a shape plainly: a box with a title line and one line of text for each row. The rows are
 * asked of the shape once and kept until invalidateCache.
 */
public class ShapePainter {
	/**
	 * LINE is the height of one text line and PAD the margin inside the box, both in pixels.
	 */
	static final int LINE = 16;
	static final int PAD = 6;

	private final ViewTableShape shape;
	/**
	 * Null until first asked for and again after invalidateCache. It is then filled from the shape
	 * again.
	 */
	private List<String> rows;

	public ShapePainter(ViewTableShape shape) {
		this.shape = shape;
	}

	public void invalidateCache() {
		rows = null;
	}

	List<String> getRows() {
		if (rows == null) {
			rows = shape.getRows();
		}
		return rows;
	}

	/** Width for the longest text at about 7 pixels a character, height for the title and rows. */
	java.awt.Dimension getPreferredSize() {
		int chars = shape.getTitle().length();
		for (String row : getRows()) {
			chars = Math.max(chars, row.length());
		}
		// Example: title of 10 characters, rows of 4 and 12. The width is max(80, 12*7+12)=96 and
		// the height (2+1)*16+12=60.
		return new java.awt.Dimension(Math.max(80, chars * 7 + 2 * PAD), (getRows().size() + 1) * LINE + 2 * PAD);
	}

	void paint(Graphics g, boolean selected) {
		Rectangle r = shape.getBounds();
		g.setColor(Color.WHITE);
		g.fillRect(r.x, r.y, r.width, r.height);
		g.setColor(selected ? Color.BLUE : Color.BLACK);
		g.drawRect(r.x, r.y, r.width, r.height);
		FontMetrics fm = g.getFontMetrics();
		// Baseline of the title; each row goes LINE further down.
		int y = r.y + PAD + fm.getAscent();
		g.drawString(shape.getTitle(), r.x + PAD, y);
		// The line under the title.
		g.drawLine(r.x, r.y + PAD + LINE, r.x + r.width, r.y + PAD + LINE);
		for (String row : getRows()) {
			y += LINE;
			g.drawString(row, r.x + PAD, y);
		}
		ViewTableFigure figure = shape.getFigure();
		if (figure != null) {
			// the figure's type paints its row separators, in the figure's own coordinates
			figure.setSize(r.width, r.height);
			// Lays the figure out at the box's size before its painter runs.
			figure.doLayout();
			// The copy is moved to the box's corner, so the figure paints from 0,0. One extra
			// pixel each way keeps drawRect's right and bottom edges.
			java.awt.Graphics2D g2 = (java.awt.Graphics2D) g.create(r.x, r.y, r.width + 1, r.height + 1);
			figure.getFigureType().getPainter().paint(g2, figure);
			// Disposes only the copy; g stays with the caller.
			g2.dispose();
		}
	}
}
