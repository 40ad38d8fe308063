package app.ui;

/**
 * Makes the view of a diagram: wireframes get a view of one state at a time.
 */
public class DiagramViews {
	/**
	 * One shared instance.
	 */
	private static final DiagramViews INSTANCE = new DiagramViews();

	public static DiagramViews get() {
		return INSTANCE;
	}

	public DiagramView create(EditorTool diagram) {
		// Wireframe diagram types get a wireframe view; all others get the plain view.
		if (WireframeTypes.DIAGRAM_TYPES.contains(diagram.getType())) {
			return new WireframeDiagramView(diagram);
		}
		return new DiagramView(diagram);
	}
}
