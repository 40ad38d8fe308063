package app.ui;

import java.awt.Color;

/**
 * A border of a table cell: whether it shows (null leaves it to the table), its colour and its
 * width in points.
 */
public class CellBorder {

	/**
	 * A Boolean, yet every constructor sets it, so isVisible never returns null.
	 */
	private final Boolean visible;
	private final Color color;
	private final int width;

	public CellBorder(Color color) {
		this(true, color);
	}

	public CellBorder(boolean visible) {
		// A null colour is kept as given.
		this(visible, null);
	}

	public CellBorder(boolean visible, Color color) {
		// The default width is 1 point.
		this(visible, color, 1);
	}

	public CellBorder(boolean visible, Color color, int width) {
		this.visible = Boolean.valueOf(visible);
		this.color = color;
		this.width = width;
	}

	public Boolean isVisible() {
		return visible;
	}

	public Color getColor() {
		return color;
	}

	public int getWidth() {
		return width;
	}
}
