package app.ui;

/**
 * The view table shape found or made for an entity table, and whether it was there already.
 */
public class ViewTableResult {
	private final ViewTableShape shape;
	private final boolean existing;

	public ViewTableResult(ViewTableShape shape, boolean existing) {
		this.shape = shape;
		// True when the shape was already there, false when it was just made.
		this.existing = existing;
	}

	public ViewTableShape getShape() {
		return shape;
	}

	public boolean isExisting() {
		return existing;
	}
}
