package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

/**
 * The "SlopeLine2" arrowhead: two parallel lines slanting across the line.
 */
public class SlopeLine2Head extends ArrowStyle {

	public SlopeLine2Head(String name) {
		super(name);
	}

	public void paint(Graphics2D g, Point2D tail, Point2D head) {
		double[] size = getScaledSize();
		double w = size[0], h = size[1];
		// Each stroke gets half the height; for h 10 the calls pass 5 with 0, then 5 with 5.
		draw(g, head, slope(w, h / 2, 0), OPEN);
		draw(g, head, slope(w, h / 2, h / 2), OPEN);
	}
}
