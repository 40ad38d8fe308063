/*
 * Draws a hollow notched triangle arrowhead at the line's head, taking its width and height from
 * the style's scaled size.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

/**
 * The "HollowArrow2" arrowhead: a hollow notched triangle.
 */
public class HollowArrow2Head extends ArrowStyle {

	public HollowArrow2Head(String name) {
		super(name);
	}

	public void paint(Graphics2D g, Point2D tail, Point2D head) {
		double[] size = getScaledSize();
		double w = size[0], h = size[1];
		draw(g, head, notched(w, h), HOLLOW);
	}
}
