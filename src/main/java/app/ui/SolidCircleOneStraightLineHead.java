package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

/**
 * The "SolidCircleOneStraightLine" arrowhead: a filled circle and one line across behind it.
 */
public class SolidCircleOneStraightLineHead extends ArrowStyle {

	public SolidCircleOneStraightLineHead(String name) {
		super(name);
	}

	public void paint(Graphics2D g, Point2D tail, Point2D head) {
		double[] size = getScaledSize();
		double w = size[0], h = size[1];
		draw(g, head, circle(h / 2, 0), SOLID);
		// The circle takes h/2, and an open bar is drawn at three quarters of h: h 8 gives 6.
		draw(g, head, bar(w, h * 3 / 4), OPEN);
	}
}
