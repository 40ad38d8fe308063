/*
 * Draws a small hollow circle arrowhead at the line's head.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

/**
 * The "HollowCircle2" arrowhead: a small hollow circle.
 */
public class HollowCircle2Head extends ArrowStyle {

	public HollowCircle2Head(String name) {
		super(name);
	}

	public void paint(Graphics2D g, Point2D tail, Point2D head) {
		double[] size = getScaledSize();
		double w = size[0], h = size[1];
		// Half the height is used, so a scaled height of 12 gives a circle sized 6, half that of
		// HollowCircle1.
		draw(g, head, circle(h / 2, 0), HOLLOW);
	}
}
