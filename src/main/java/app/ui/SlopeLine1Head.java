package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

/**
 * The "SlopeLine1" arrowhead: one line slanting across the line.
 */
public class SlopeLine1Head extends ArrowStyle {

	public SlopeLine1Head(String name) {
		super(name);
	}

	public void paint(Graphics2D g, Point2D tail, Point2D head) {
		double[] size = getScaledSize();
		double w = size[0], h = size[1];
		// One open stroke at the full scaled width and height, with 0 as the last slope argument.
		draw(g, head, slope(w, h, 0), OPEN);
	}
}
