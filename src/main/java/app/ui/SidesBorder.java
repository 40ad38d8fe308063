/*
 * Combines up to four borders, one for each side, into one border. The insets take each side's own
 * inset from its border, and painting clips each border to its own strip, so a full border adds
 * only that edge.
 */
package app.ui;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.border.Border;

/** A border made of one border a side (null for none): each is drawn along its own side only. */
public class SidesBorder implements Border {
	private final Border top;
	private final Border left;
	private final Border bottom;
	private final Border right;

	public SidesBorder(Border top, Border left, Border bottom, Border right) {
		this.top = top;
		this.left = left;
		this.bottom = bottom;
		this.right = right;
	}

	public Insets getBorderInsets(Component c) {
		// A null side gives zero inset; e.g. a top border with insets (2,2,2,2) and no others
		// gives Insets(2,0,0,0).
		return new Insets(top == null ? 0 : top.getBorderInsets(c).top, left == null ? 0 : left.getBorderInsets(c).left,
				bottom == null ? 0 : bottom.getBorderInsets(c).bottom, right == null ? 0 : right.getBorderInsets(c).right);
	}

	public boolean isBorderOpaque() {
		return false;
	}

	public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
		Insets insets = getBorderInsets(c);
		paintSide(top, c, g, x, y, width, height, x, y, width, insets.top);
		paintSide(left, c, g, x, y, width, height, x, y, insets.left, height);
		paintSide(bottom, c, g, x, y, width, height, x, y + height - insets.bottom, width, insets.bottom);
		paintSide(right, c, g, x, y, width, height, x + width - insets.right, y, insets.right, height);
	}

	private static void paintSide(Border border, Component c, Graphics g, int x, int y, int width, int height, int cx, int cy,
			int cw, int ch) {
		// A null border, or an empty strip such as a zero inset gives, paints nothing.
		if (border == null || cw <= 0 || ch <= 0) {
			return;
		}
		// Clipping a disposed copy keeps the clip off the caller's Graphics.
		Graphics clipped = g.create();
		try {
			clipped.clipRect(cx, cy, cw, ch);
			border.paintBorder(c, clipped, x, y, width, height);
		} finally {
			clipped.dispose();
		}
	}
}
