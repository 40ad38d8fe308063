package app.ui;

import javax.swing.ImageIcon;

/** Receives an image ImageLoader loaded: adjustIcon first (off the event thread), then iconLoaded on the event thread. */
public interface ImageCallback {
	/**
	 * Whatever this returns is the icon that iconLoaded receives.
	 */
	ImageIcon adjustIcon(ImageIcon icon);

	void iconLoaded(ImageIcon icon);
}
