package app.ui;

import java.awt.Point;

/**
 * An imported node symbol: a shape that may also carry the points of its outline.
 */
public class NodeShape extends NodeObject {
	private Point[] points;

	public NodeShape() {
		super("Node");
	}

	public Point[] getPoints() {
		return points;
	}

	public void setPoints(Point[] value) {
		// The array is stored as given; null means the shape has no outline points.
		points = value;
	}
}
