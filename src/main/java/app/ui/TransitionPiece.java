package app.ui;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.SwingUtilities;

/**
 * A picture that a screen transition moves across the canvas, from one rectangle to another (both
 * in screen coordinates).
 */
public class TransitionPiece {
	private final WireframeCanvas canvas;
	private final Image image;
	private final Rectangle from;
	private final Rectangle to;

	public TransitionPiece(WireframeCanvas canvas, Image image, Rectangle from, Rectangle to) {
		this.canvas = canvas;
		this.image = image;
		this.from = from;
		this.to = to;
	}

	/** Where the piece is at the progress (0 at from, 1 at to), in the canvas's coordinates. */
	public Rectangle getBounds(float progress) {
		// Each edge moves linearly: x from 100 to 300 at progress 0.25 gives 150. Progress is not
		// clamped, so values outside 0 to 1 go past the ends.
		Rectangle r = new Rectangle(Math.round(from.x + (to.x - from.x) * progress),
				Math.round(from.y + (to.y - from.y) * progress),
				Math.round(from.width + (to.width - from.width) * progress),
				Math.round(from.height + (to.height - from.height) * progress));
		Point origin = r.getLocation();
		// Only the location is converted from screen to canvas coordinates; the size needs no
		// conversion.
		SwingUtilities.convertPointFromScreen(origin, canvas);
		r.setLocation(origin);
		return r;
	}

	public void paint(Graphics g, float progress) {
		Rectangle r = getBounds(progress);
		// The image is scaled to the size reached at this progress.
		g.drawImage(image, r.x, r.y, r.width, r.height, null);
	}
}
