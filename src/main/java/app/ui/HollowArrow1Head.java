/*
 * Draws a hollow triangle arrowhead at the line's head, sized from the style's scaled width and
 * height.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

/**
 * The "HollowArrow1" arrowhead: a hollow triangle.
 */
public class HollowArrow1Head extends ArrowStyle {

	public HollowArrow1Head(String name) {
		super(name);
	}

	public void paint(Graphics2D g, Point2D tail, Point2D head) {
		double[] size = getScaledSize();
		double w = size[0], h = size[1];
		// Full width is used here; HollowArrow3 passes half the width for a narrower triangle.
		draw(g, head, triangle(w, h, 0, true), HOLLOW);
	}
}
