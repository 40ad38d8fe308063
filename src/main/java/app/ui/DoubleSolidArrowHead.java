package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

/**
 * The "DoubleSolidArrow" arrowhead: two filled triangles, one behind the other.
 */
public class DoubleSolidArrowHead extends ArrowStyle {

	public DoubleSolidArrowHead(String name) {
		super(name);
	}

	public void paint(Graphics2D g, Point2D tail, Point2D head) {
		double[] size = getScaledSize();
		double w = size[0], h = size[1];
		// Each filled triangle is h / 2 deep, the second starting h / 2 behind the head.
		draw(g, head, triangle(w, h / 2, 0, true), SOLID);
		draw(g, head, triangle(w, h / 2, h / 2, true), SOLID);
	}
}
