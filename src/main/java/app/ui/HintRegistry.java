package app.ui;

/**
 * Gives the renderer that fills the side panel's hint panels.
 */
public class HintRegistry {
	private static HintRenderer renderer;

	/**
	 * Synchronized so only one shared renderer is ever made.
	 */
	public static synchronized HintRenderer getRenderer() {
		if (renderer == null) {
			renderer = new HintRenderer();
		}
		return renderer;
	}
}
