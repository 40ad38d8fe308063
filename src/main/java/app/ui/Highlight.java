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
		// Rectangles are mutable, so they are copied in here and out in the getters; callers can't
		// change the stored bounds.
		this.viewBounds = new Rectangle(viewBounds);
		this.targetBounds = new Rectangle(targetBounds);
	}

	public Rectangle getViewBounds() {
		return new Rectangle(viewBounds);
	}

	public Rectangle getTargetBounds() {
		return new Rectangle(targetBounds);
	}

}
