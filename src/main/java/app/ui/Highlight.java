package app.ui;

import java.awt.Rectangle;

/**
 * Where a state lies in its rendered image: the view bounds (the diagram area the image covers)
 * and the target bounds (the area of the state's shapes), both in diagram coordinates.
 */
public class Highlight {
	private final Rectangle viewBounds;
	private final Rectangle targetBounds;

	public Highlight(Rectangle viewBounds, Rectangle targetBounds) {
		this.viewBounds = new Rectangle(viewBounds);
		this.targetBounds = new Rectangle(targetBounds);
	}

	public Rectangle getViewBounds() {
		return new Rectangle(viewBounds);
	}

	public Rectangle getTargetBounds() {
		return new Rectangle(targetBounds);
	}

	/** The image's area (the view bounds). */
	public Rectangle getImageBounds() {
		return getViewBounds();
	}

	/** The state's shapes' area (the target bounds). */
	public Rectangle getElementBounds() {
		return getTargetBounds();
	}

	/** The area to mark: the state's shapes' area. */
	public Rectangle getHighlightBounds() {
		return getTargetBounds();
	}
}
