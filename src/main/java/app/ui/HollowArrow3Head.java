/*
 * Draws a narrow hollow triangle arrowhead at the line's head.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

/**
 * The "HollowArrow3" arrowhead: a narrow hollow triangle.
 */
public class HollowArrow3Head extends ArrowStyle {

	public HollowArrow3Head(String name) {
		super(name);
	}

	public void paint(Graphics2D g, Point2D tail, Point2D head) {
		double[] size = getScaledSize();
		double w = size[0], h = size[1];
		// Halving the width narrows the triangle, so a scaled size of 10 by 12 gives width 5 with
		// height 12.
		draw(g, head, triangle(w / 2, h, 0, true), HOLLOW);
	}
}
