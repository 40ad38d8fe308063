package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

/**
 * The "CircleDiamond" arrowhead: a hollow circle and a hollow diamond behind it.
 */
public class CircleDiamondHead extends ArrowStyle {

	public CircleDiamondHead(String name) {
		super(name);
	}

	public void paint(Graphics2D g, Point2D tail, Point2D head) {
		double[] size = getScaledSize();
		double w = size[0], h = size[1];
		// The circle is drawn first, so the diamond paints over it. For w = 12 and h = 8 the
		// diamond gets 6, 4 and 4.
		draw(g, head, circle(h / 2, 0), HOLLOW);
		draw(g, head, diamond(w / 2, h / 2, h / 2), HOLLOW);
	}
}
