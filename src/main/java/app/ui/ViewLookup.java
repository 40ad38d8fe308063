package app.ui;

/**
 * Finds the canvas a diagram is shown on.
 */
public interface ViewLookup {
	/**
	 * Gives the canvas that shows the given diagram.
	 */
	DiagramCanvas findView(EditorTool diagram);
}
