package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

/**
 * The "ShrinkCircle" arrowhead: a crow's foot and a hollow circle behind it.
 */
public class ShrinkCircleHead extends ArrowStyle {

	public ShrinkCircleHead(String name) {
		super(name);
	}

	public void paint(Graphics2D g, Point2D tail, Point2D head) {
		// size[0] is the width and size[1] the height, both already scaled.
		double[] size = getScaledSize();
		double w = size[0], h = size[1];
		// The foot gets half the height that ShrinkHead gives it, and the circle is drawn behind
		// it.
		draw(g, head, crowFoot(w, h / 2), OPEN);
		draw(g, head, circle(h / 2, h / 2), HOLLOW);
	}
}
