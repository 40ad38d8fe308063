package app.ui;

import java.awt.Window;

import javax.swing.SwingUtilities;

/**
 * Plays the wireframe states of a use case's steps; exiting closes the playback window.
 */
class StatePlaybackPanel extends PlaybackPanel {
	final EditorContext owner;

	StatePlaybackPanel(EditorContext owner) {
		this.owner = owner;
	}

	protected StateSource getStateSource() {
		// A new source per call. The document is read from the owner on each call, and the context
		// is the application's current project.
		return new StateSource() {
			public Document getDocument() {
				return owner.getDocument();
			}

			public ModelContext2 getContext() {
				return ApplicationContext.getInstance().getProject();
			}
		};
	}

	protected void onExit() {
		Window window = SwingUtilities.getWindowAncestor(this);
		// Null when the panel is not in a window, in which case there is nothing to close.
		if (window != null) {
			window.dispose();
		}
	}
}
