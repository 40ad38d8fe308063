package app.ui;

/**
 * The width of a table column: a fixed number of pixels, or a share (0..1) of the width the fixed
 * columns leave.
 */
public class ColumnWidthSpec {
	final int pixels;
	final float share;

	public ColumnWidthSpec(int pixels) {
		this.pixels = pixels;
		this.share = 0;
	}

	public ColumnWidthSpec(float share) {
		// -1 marks a share; any pixels of 0 or more count as fixed.
		this.pixels = -1;
		this.share = share;
	}

	public boolean isFixed() {
		return pixels >= 0;
	}
}
