package app.ui;

import java.awt.Container;
import java.awt.Rectangle;

/** A component a bubble's pointer aims at: its bounds, in its parent's coordinates. */
public interface AnchorComponent {
	/**
	 * In the parent's coordinates, so callers combine it with getParent().
	 */
	Rectangle getAnchorBounds();

	Container getParent();
}
