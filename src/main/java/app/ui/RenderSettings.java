package app.ui;

/**
 * How diagrams are drawn: with simple lines, selected links are drawn whole in the selection
 * colour rather than by their decorations alone.
 */
public class RenderSettings {
	/**
	 * One global flag, read by every diagram drawn.
	 */
	public static boolean useSimpleLines;
}
