package app.ui;

import java.awt.Point;

/**
 * A diagram view that shows one state of a wireframe at a time.
 */
public interface WireframeView {
	/** Lets the user choose the state; the view fires "SELECTED_WIREFRAME_STATE" on each choice. */
	void enableWireframe();

	/** Shows the state of the name. */
	void setState(String state);

	/** The component the wireframe's screen is drawn on. */
	WireframeViewComponent getComponent();

	/** Where the wireframe's origin lies in the view, at the view's scale. */
	Point getViewOffset();
}
