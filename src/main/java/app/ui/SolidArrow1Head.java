/*
 * Paints a filled triangle arrowhead at the head point, built by triangle from the style's scaled
 * width and height.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

/**
 * The "SolidArrow1" arrowhead: a filled triangle.
 */
public class SolidArrow1Head extends ArrowStyle {

	public SolidArrow1Head(String name) {
		super(name);
	}

	public void paint(Graphics2D g, Point2D tail, Point2D head) {
		double[] size = getScaledSize();
		double w = size[0], h = size[1];
		draw(g, head, triangle(w, h, 0, true), SOLID);
	}
}
