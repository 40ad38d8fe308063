/*
 * Paints a filled notched arrowhead at the head point, built by notched from the style's scaled
 * width and height.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

/**
 * The "SolidArrow2" arrowhead: a filled notched triangle.
 */
public class SolidArrow2Head extends ArrowStyle {

	public SolidArrow2Head(String name) {
		super(name);
	}

	public void paint(Graphics2D g, Point2D tail, Point2D head) {
		double[] size = getScaledSize();
		double w = size[0], h = size[1];
		draw(g, head, notched(w, h), SOLID);
	}
}
