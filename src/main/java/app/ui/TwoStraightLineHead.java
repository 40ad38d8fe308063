/*
 * Paints the arrowhead as two open bars at the head point. Their sizes come from the style's
 * scaled width and height, one bar using a third of the height and the other two thirds.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

/**
 * The "TwoStraightLine" arrowhead: two lines across the line.
 */
public class TwoStraightLineHead extends ArrowStyle {

	public TwoStraightLineHead(String name) {
		super(name);
	}

	public void paint(Graphics2D g, Point2D tail, Point2D head) {
		double[] size = getScaledSize();
		double w = size[0], h = size[1];
		draw(g, head, bar(w, h / 3), OPEN);
		draw(g, head, bar(w, h * 2 / 3), OPEN);
	}
}
