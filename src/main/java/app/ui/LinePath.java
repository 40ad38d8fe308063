package app.ui;

import java.awt.Point;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The points a line figure passes through, in order.
 */
public class LinePath {
	private final List<Point> points = new ArrayList<Point>();

	public void addPoint(Point p) {
		// Stores a copy, so later changes to the caller's point do not move the path.
		points.add(new Point(p));
	}

	public int getPointCount() {
		return points.size();
	}

	public Iterator<Point> pointIterator() {
		return points.iterator();
	}
}
