package app.ui;

import java.awt.Point;

/** A numbered mark a diagram view shows at a point. */
public class LabelMark {
	private Point position;
	private String text;

	public Point getPosition() {
		return position;
	}

	/**
	 * The Point is stored as given, not copied, so changing it later moves the mark.
	 */
	public void setPosition(Point position) {
		this.position = position;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}
}
