package app.ui;

/**
 * Keeps what a component's painting needs while it paints: the scale, worked out once at the start
 * of each paint, and layout values that stay until the component is laid out again.
 */
public abstract class PaintHelper {
	private boolean painting;
	private double scale = 1;

	public void beginPaint() {
		// Worked out once here, so a whole paint uses one scale.
		scale = computeScale();
		painting = true;
	}

	public void endPaint() {
		painting = false;
	}

	public boolean isPainting() {
		return painting;
	}

	/** The scale of the paint under way. */
	public double getPaintScale() {
		// Outside a paint, this is the last paint's scale, or 1 before any paint.
		return scale;
	}

	/** Forgets layout values worked out before the last layout pass. */
	public abstract void invalidateLayout();

	protected abstract double computeScale();
}
