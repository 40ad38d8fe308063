package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

/**
 * The "HollowArcArrow" arrowhead: a hollow arrow with curved sides.
 */
public class HollowArcArrowHead extends ArrowStyle {

	public HollowArcArrowHead(String name) {
		super(name);
	}

	public void paint(Graphics2D g, Point2D tail, Point2D head) {
		double[] size = getScaledSize();
		double w = size[0], h = size[1];
		// Scaled width and height size the curved shape, placed at the head point and drawn
		// hollow.
		draw(g, head, curvedV(w, h, true), HOLLOW);
	}
}
