package app.ui;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;

/**
 * The colour, font, clip and transform of a Graphics, kept so that painting code can put them back.
 */
public class GraphicsState {
	private final Graphics g;
	private final Color color;
	private final Font font;
	private final Shape clip;
	private final AffineTransform transform;

	public GraphicsState(Graphics g) {
		this.g = g;
		color = g.getColor();
		font = g.getFont();
		clip = g.getClip();
		// Only a Graphics2D has a transform; for others none is saved or restored.
		transform = g instanceof Graphics2D ? ((Graphics2D) g).getTransform() : null;
	}

	public void restore() {
		g.setColor(color);
		g.setFont(font);
		if (transform != null) {
			((Graphics2D) g).setTransform(transform);
		}
		// The clip is set after the transform because setClip is read in the current transform's
		// space.
		g.setClip(clip);
	}
}
