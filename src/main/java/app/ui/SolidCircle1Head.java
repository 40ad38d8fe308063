/*
 * Paints a filled circle arrowhead at the head point, built by circle from the style's scaled
 * height alone.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

/**
 * The "SolidCircle1" arrowhead: a filled circle.
 */
public class SolidCircle1Head extends ArrowStyle {

	public SolidCircle1Head(String name) {
		super(name);
	}

	public void paint(Graphics2D g, Point2D tail, Point2D head) {
		double[] size = getScaledSize();
		double w = size[0], h = size[1];
		draw(g, head, circle(h, 0), SOLID);
	}
}
