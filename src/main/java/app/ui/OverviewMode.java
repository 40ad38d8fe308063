package app.ui;

/**
 * The overview a wireframe diagram is rendered in: when enabled, only the chosen state's shapes are
 * drawn.
 */
public class OverviewMode extends ViewMode {
	private boolean enabled;
	private WireframeState state;

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean value) {
		enabled = value;
	}

	/** Shows the state with its annotations (the annotated view type), or the plain overview. */
	public void setShowAnnotations(boolean value) {
		setViewType(value ? ViewType.ANNOTATED : ViewType.OVERVIEW);
	}

	/**
	 * Where the state lies in the image last rendered of the view: the view's bounds, and the
	 * bounds of the state's shapes; null before a render.
	 */
	public Highlight getHighlight() {
		// Null until a render has given the view its bounds and diagram.
		if (view == null || view.bounds == null || view.diagram == null) {
			return null;
		}
		java.awt.Rectangle target = null;
		for (DiagramShape shape : DiagramRenderer.shapesOf(view.diagram, state).getElements()) {
			// Grows to the union of every shape of the state.
			target = target == null ? new java.awt.Rectangle(shape.getBounds()) : target.union(shape.getBounds());
		}
		// When the state has no shapes, the whole view is the target.
		return new Highlight(view.bounds, target == null ? view.bounds : target);
	}

	/** The view this mode renders, whose bounds the render fills. */
	private DiagramRenderView view;

	public void setView(DiagramRenderView value) {
		view = value;
	}

	public WireframeState getState() {
		return state;
	}

	public void setState(WireframeState value) {
		state = value;
	}
}
