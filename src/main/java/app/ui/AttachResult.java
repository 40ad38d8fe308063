package app.ui;

import java.awt.Rectangle;

/**
 * The diagram chosen to attach, with the wireframe state and the crop rectangle (in diagram
 * coordinates) when chosen.
 */
public class AttachResult {
	private final EditorTool diagram;
	private final WireframeState state;
	private final Rectangle bounds;

	/**
	 * No checks are made: state and bounds are stored as given, null included.
	 */
	public AttachResult(EditorTool diagram, WireframeState state, Rectangle bounds) {
		this.diagram = diagram;
		this.state = state;
		this.bounds = bounds;
	}

	public EditorTool getDiagram() {
		return diagram;
	}

	public WireframeState getState() {
		return state;
	}

	public Rectangle getBounds() {
		return bounds;
	}
}
