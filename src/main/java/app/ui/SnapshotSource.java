package app.ui;

import java.awt.Image;

/**
 * Gives the picture a screen transition shows.
 */
public interface SnapshotSource {
	/**
	 * Each transition draws the picture this call returns.
	 */
	Image getSnapshot();
}
