/*
 * Paints the Arrow1 arrowhead, an open V at the head point, sized by the style's scaled width and
 * height.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

/**
 * The "Arrow1" arrowhead: an open V.
 */
public class Arrow1Head extends ArrowStyle {

	public Arrow1Head(String name) {
		super(name);
	}

	public void paint(Graphics2D g, Point2D tail, Point2D head) {
		double[] size = getScaledSize();
		double w = size[0], h = size[1];
		draw(g, head, triangle(w, h, 0, false), OPEN);
	}
}
