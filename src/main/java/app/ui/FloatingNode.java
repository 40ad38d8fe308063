package app.ui;

/**
 * A wireframe widget shown over the screen (a dialog, menu, drawer, toast...); it is drawn above
 * the screen's other widgets.
 */
public class FloatingNode extends WireframeElement {

	public FloatingNode(Wireframe wireframe, DiagramShape shape) {
		// Adds nothing to WireframeElement.
		super(wireframe, shape);
	}
}
