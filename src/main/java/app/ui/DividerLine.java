package app.ui;

import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JComponent;

/**
 * A horizontal line across the middle of a strip of the given height, inset by the margin on both
 * sides; dashed when asked. Drawn in the foreground colour.
 */
public class DividerLine extends JComponent {
	private final int margin;
	private final boolean dashed;

	public DividerLine(int height, int margin, boolean dashed) {
		this.margin = margin;
		this.dashed = dashed;
		// The preferred width is 1, so the layout decides the width.
		setPreferredSize(new Dimension(1, height));
	}

	@Override
	protected void paintComponent(Graphics g) {
		g.setColor(getForeground());
		int y = getHeight() / 2;
		// A dashed line draws 3 px every 6 px; a solid one steps past the width and draws one
		// line. With width 30 and margin 5, dashes start at 5, 11, 17 and 23, and the last is cut
		// at 25. Nothing is drawn when the width is 2x the margin or less.
		for (int x = margin; x < getWidth() - margin; x += dashed ? 6 : getWidth()) {
			g.drawLine(x, y, dashed ? Math.min(x + 3, getWidth() - margin) : getWidth() - margin, y);
		}
	}
}
