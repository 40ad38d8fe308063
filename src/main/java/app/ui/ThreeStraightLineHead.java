/*
 * Draws three open bars at the head point, built by bar from the scaled width and from a quarter,
 * a half and three quarters of the scaled height; the tail point is not used.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

/**
 * The "ThreeStraightLine" arrowhead: three lines across the line.
 */
public class ThreeStraightLineHead extends ArrowStyle {

	public ThreeStraightLineHead(String name) {
		super(name);
	}

	public void paint(Graphics2D g, Point2D tail, Point2D head) {
		double[] size = getScaledSize();
		double w = size[0], h = size[1];
		draw(g, head, bar(w, h / 4), OPEN);
		draw(g, head, bar(w, h / 2), OPEN);
		draw(g, head, bar(w, h * 3 / 4), OPEN);
	}
}
