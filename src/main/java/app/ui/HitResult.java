package app.ui;

/**
 * Where a mouse press hit the canvas: the shape under it, if any.
 */
public class HitResult {
	private final DiagramShape shape;

	/**
	 * The shape is null when the press hit empty canvas.
	 */
	public HitResult(DiagramShape shape) {
		this.shape = shape;
	}

	public DiagramShape getShape() {
		return shape;
	}
}
