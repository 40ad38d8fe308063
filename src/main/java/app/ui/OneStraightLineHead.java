package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

/**
 * The "OneStraightLine" arrowhead: one line across the line.
 */
public class OneStraightLineHead extends ArrowStyle {

	public OneStraightLineHead(String name) {
		super(name);
	}

	public void paint(Graphics2D g, Point2D tail, Point2D head) {
		double[] size = getScaledSize();
		double w = size[0], h = size[1];
		// Only the head point is used; the tail does not affect the shape.
		draw(g, head, bar(w, h / 2), OPEN);
	}
}
