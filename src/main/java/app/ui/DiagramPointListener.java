package app.ui;


/** Told of a numbered mark the user placed on a diagram view while it asks for points. */
public interface DiagramPointListener {
	/**
	 * Receives the mark just placed; nothing is returned to the view.
	 */
	void onMarkPlaced(DiagramMark mark);
}
