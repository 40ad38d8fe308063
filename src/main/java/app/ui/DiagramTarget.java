package app.ui;

/**
 * What a diagram shows, known by name.
 */
public interface DiagramTarget {
	/**
	 * DiagramRef meets this with the getName it inherits from EditorTool.
	 */
	String getName();
}
