package app.ui;

/**
 * A tool that shows a diagram element of a view in a display mode; the subclass's configure
 * applies the mode with a drawing tool.
 */
public abstract class DisplayTool {
	private final DisplayMode mode;
	private final DiagramElement element;
	private final ToolOwner owner;
	private final DiagramView view;

	protected DisplayTool(DisplayMode mode, DiagramElement c, ToolOwner owner, DiagramView view) {
		this.mode = mode;
		this.element = c;
		this.owner = owner;
		this.view = view;
	}

	/**
	 * Applies the mode to the element through the given drawing tool.
	 */
	protected abstract void configure(DiagramElement c, DisplayMode mode, DrawingTool drawingTool);

	/** The options passed to DrawingTool.apply with the mode: none by default. */
	protected int getDisplayOptions() {
		// 0 means no display options.
		return 0;
	}
}
