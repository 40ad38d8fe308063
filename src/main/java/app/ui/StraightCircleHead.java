package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

/**
 * The "StraightCircle" arrowhead: a line across and a hollow circle behind it.
 */
public class StraightCircleHead extends ArrowStyle {

	public StraightCircleHead(String name) {
		super(name);
	}

	public void paint(Graphics2D g, Point2D tail, Point2D head) {
		double[] size = getScaledSize();
		double w = size[0], h = size[1];
		// Both shapes scale with the head: a scaled height of 8 gives the bar 2 and the circle 4
		// each way.
		draw(g, head, bar(w, h / 4), OPEN);
		draw(g, head, circle(h / 2, h / 2), HOLLOW);
	}
}
