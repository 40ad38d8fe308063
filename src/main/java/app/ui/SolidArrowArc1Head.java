package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

/**
 * The "SolidArrowArc1" arrowhead: a filled triangle with its back curved in.
 */
public class SolidArrowArc1Head extends ArrowStyle {

	public SolidArrowArc1Head(String name) {
		super(name);
	}

	public void paint(Graphics2D g, Point2D tail, Point2D head) {
		double[] size = getScaledSize();
		double w = size[0], h = size[1];
		// The back's third argument is three quarters of the height: h 8 gives 6.
		draw(g, head, arcBack(w, h, h * 3 / 4), SOLID);
	}
}
