package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

/**
 * The "DoubleHollowArrow" arrowhead: two hollow triangles, one behind the other.
 */
public class DoubleHollowArrowHead extends ArrowStyle {

	public DoubleHollowArrowHead(String name) {
		super(name);
	}

	public void paint(Graphics2D g, Point2D tail, Point2D head) {
		double[] size = getScaledSize();
		double w = size[0], h = size[1];
		// Each triangle is h / 2 deep, the second h / 2 behind the first, so together they fill h.
		draw(g, head, triangle(w, h / 2, 0, true), HOLLOW);
		draw(g, head, triangle(w, h / 2, h / 2, true), HOLLOW);
	}
}
