package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * A click on the playback panel gives the preview the focus, so the panel's keys work again.
 */
class PlaybackMouseListener extends MouseAdapter {
	final PlaybackPanel panel;

	PlaybackMouseListener(PlaybackPanel panel) {
		this.panel = panel;
	}

	public void mouseClicked(MouseEvent e) {
		// The preview can be null, and then a click does nothing.
		if (panel.preview != null) {
			panel.preview.requestFocusInWindow();
		}
	}
}
