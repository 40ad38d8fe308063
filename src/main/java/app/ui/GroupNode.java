package app.ui;

/**
 * A wireframe widget that holds other widgets.
 */
public class GroupNode extends WireframeElement {

	/**
	 * Adds no state or behaviour of its own to WireframeElement.
	 */
	public GroupNode(Wireframe wireframe, DiagramShape shape) {
		super(wireframe, shape);
	}
}
