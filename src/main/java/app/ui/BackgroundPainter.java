package app.ui;

import java.awt.Graphics;

import javax.swing.Icon;

/** Paints an image as a background: repeated across and/or down the area, or once at its top left. */
public class BackgroundPainter {
	private final Icon image;
	private final boolean repeatX;
	private final boolean repeatY;

	public BackgroundPainter(Icon image, boolean repeatX, boolean repeatY) {
		this.image = image;
		this.repeatX = repeatX;
		this.repeatY = repeatY;
	}

	public void paint(Graphics g, int width, int height) {
		int w = image == null ? 0 : image.getIconWidth();
		int h = image == null ? 0 : image.getIconHeight();
		// An absent or zero-size image paints nothing, and this check also keeps a zero step from
		// looping forever.
		if (w <= 0 || h <= 0) {
			return;
		}
		// Without repeat the bound is 1, so the image is painted once at 0. With repeat, width 100
		// and w 30 paint tiles at 0, 30, 60 and 90.
		for (int y = 0; y < (repeatY ? height : 1); y += h) {
			for (int x = 0; x < (repeatX ? width : 1); x += w) {
				image.paintIcon(null, g, x, y);
			}
		}
	}
}
