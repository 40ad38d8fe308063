/*
 * Paints an open triangle at the head point whose back is notched in to two thirds of the scaled
 * height.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

/**
 * The "Arrow2" arrowhead: an open notched triangle.
 */
public class Arrow2Head extends ArrowStyle {

	public Arrow2Head(String name) {
		super(name);
	}

	public void paint(Graphics2D g, Point2D tail, Point2D head) {
		double[] size = getScaledSize();
		double w = size[0], h = size[1];
		draw(g, head, notched(w, h), OPEN);
	}
}
