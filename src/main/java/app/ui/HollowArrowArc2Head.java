package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

/**
 * The "HollowArrowArc2" arrowhead: a hollow triangle with its back curved out.
 */
public class HollowArrowArc2Head extends ArrowStyle {

	public HollowArrowArc2Head(String name) {
		super(name);
	}

	public void paint(Graphics2D g, Point2D tail, Point2D head) {
		double[] size = getScaledSize();
		double w = size[0], h = size[1];
		// The third value is five quarters of the height: height 8 gives 10.
		draw(g, head, arcBack(w, h, h * 5 / 4), HOLLOW);
	}
}
