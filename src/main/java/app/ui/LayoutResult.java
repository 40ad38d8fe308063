package app.ui;

/**
 * The width a block is laid out at and the border it is drawn with, once its margins are taken
 * off the width it was given.
 */
public class LayoutResult {
	private final double width;
	private final ItemBorder border;

	public LayoutResult(double width, ItemBorder border) {
		this.width = width;
		this.border = border;
	}

	public double getWidth() {
		return width;
	}

	public ItemBorder getBorder() {
		return border;
	}
}
