package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

/**
 * The "None" arrowhead: nothing is drawn, the line ends bare.
 */
public class NoneHead extends ArrowStyle {

	public NoneHead(String name) {
		super(name);
	}

	/**
	 * Draws nothing, so tail and head are ignored and the line ends bare.
	 */
	public void paint(Graphics2D g, Point2D tail, Point2D head) {
	}
}
