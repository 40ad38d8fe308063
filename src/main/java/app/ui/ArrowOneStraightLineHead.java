package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

/**
 * The "ArrowOneStraightLine" arrowhead: an open V and a line across behind it.
 */
public class ArrowOneStraightLineHead extends ArrowStyle {

	public ArrowOneStraightLineHead(String name) {
		super(name);
	}

	public void paint(Graphics2D g, Point2D tail, Point2D head) {
		double[] size = getScaledSize();
		double w = size[0], h = size[1];
		// The V spans two thirds of h and the bar sits at h, so h 12 gives 8 and 12.
		draw(g, head, triangle(w, h * 2 / 3, 0, false), OPEN);
		draw(g, head, bar(w, h), OPEN);
	}
}
