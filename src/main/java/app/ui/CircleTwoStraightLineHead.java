package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

/**
 * The "CircleTwoStraightLine" arrowhead: a hollow circle and two lines across behind it.
 */
public class CircleTwoStraightLineHead extends ArrowStyle {

	public CircleTwoStraightLineHead(String name) {
		super(name);
	}

	public void paint(Graphics2D g, Point2D tail, Point2D head) {
		double[] size = getScaledSize();
		double w = size[0], h = size[1];
		draw(g, head, circle(h / 2, 0), HOLLOW);
		// The bars take h * 5 / 8 and h * 7 / 8, so h = 16 gives 10 and 14.
		draw(g, head, bar(w, h * 5 / 8), OPEN);
		draw(g, head, bar(w, h * 7 / 8), OPEN);
	}
}
