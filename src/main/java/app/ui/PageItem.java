package app.ui;

import java.awt.Point;

/**
 * A page of a layout, at its position in the page container; the page is anchored at its
 * position.
 */
public class PageItem extends ContainerItem {
	/**
	 * Copied on the way in and out, so no caller can move the page through a shared Point.
	 */
	private Point position = new Point();

	public Point getPosition() {
		return new Point(position);
	}

	public void setPosition(Point position) {
		this.position = new Point(position);
	}

	public Point getAnchor() {
		return getPosition();
	}
}
