package app.ui;

/**
 * A node shape on a diagram canvas that shows a model element of the given shape type.
 */
public class ModelShape extends NodeShape implements CanvasItem {
	private final String type;

	public ModelShape(String type) {
		this.type = type;
	}

	@Override
	public String getShapeType() {
		// Fixed at construction; the shape cannot change its type.
		return type;
	}

	public int getWidth() {
		// Read from the current bounds, so it follows every resize.
		return getBounds().width;
	}

	public int getHeight() {
		return getBounds().height;
	}

	/** Moves and sizes the shape; the canvas repaints on its next paint. */
	public void setBoundsAndNotify(int x, int y, int width, int height, boolean moved, boolean resized) {
		setLocation(new java.awt.Point(x, y));
		setSize(new java.awt.Dimension(width, height));
	}
}
