package app.ui;

/**
 * Decides whether an element view paints with the project's highlight styles.
 */
public class HighlightSupport {

	/** Only the active view of an element that stands on a diagram is highlighted. */
	public static boolean isHighlightEnabled(boolean active, NodeObject node) {
		// A null node or one with no diagram is never highlighted.
		return active && node != null && node.getDiagram() != null;
	}
}
