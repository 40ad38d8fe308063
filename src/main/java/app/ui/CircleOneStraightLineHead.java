package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

/**
 * The "CircleOneStraightLine" arrowhead: a hollow circle and one line across behind it.
 */
public class CircleOneStraightLineHead extends ArrowStyle {

	public CircleOneStraightLineHead(String name) {
		super(name);
	}

	public void paint(Graphics2D g, Point2D tail, Point2D head) {
		double[] size = getScaledSize();
		double w = size[0], h = size[1];
		draw(g, head, circle(h / 2, 0), HOLLOW);
		// The bar takes h * 3 / 4, so h = 8 gives 6.
		draw(g, head, bar(w, h * 3 / 4), OPEN);
	}
}
