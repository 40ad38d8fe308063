package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

/**
 * The "CircleThreeStraightLine" arrowhead: a hollow circle and three lines across behind it.
 */
public class CircleThreeStraightLineHead extends ArrowStyle {

	public CircleThreeStraightLineHead(String name) {
		super(name);
	}

	public void paint(Graphics2D g, Point2D tail, Point2D head) {
		double[] size = getScaledSize();
		double w = size[0], h = size[1];
		draw(g, head, circle(h / 2, 0), HOLLOW);
		// The bars take h * 3 / 5, h * 4 / 5 and h, so h = 10 gives 6, 8 and 10.
		draw(g, head, bar(w, h * 3 / 5), OPEN);
		draw(g, head, bar(w, h * 4 / 5), OPEN);
		draw(g, head, bar(w, h), OPEN);
	}
}
