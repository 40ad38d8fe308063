/*
 * Draws a hollow diamond arrowhead at the line's head, taking its width and height from the
 * style's scaled size.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

/**
 * The "HollowDiamond" arrowhead: a hollow diamond.
 */
public class HollowDiamondHead extends ArrowStyle {

	public HollowDiamondHead(String name) {
		super(name);
	}

	public void paint(Graphics2D g, Point2D tail, Point2D head) {
		double[] size = getScaledSize();
		double w = size[0], h = size[1];
		draw(g, head, diamond(w, h, 0), HOLLOW);
	}
}
