package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

/**
 * The "DoubleArrowOneStraightLine" arrowhead: two open Vs and a line across behind them.
 */
public class DoubleArrowOneStraightLineHead extends ArrowStyle {

	public DoubleArrowOneStraightLineHead(String name) {
		super(name);
	}

	public void paint(Graphics2D g, Point2D tail, Point2D head) {
		double[] size = getScaledSize();
		double w = size[0], h = size[1];
		// Thirds of h: two Vs each h / 3 deep and the bar behind them. Example: h 12 gives 4 each.
		draw(g, head, triangle(w, h / 3, 0, false), OPEN);
		draw(g, head, triangle(w, h / 3, h / 3, false), OPEN);
		draw(g, head, bar(w, h), OPEN);
	}
}
