package app.ui;

import javax.swing.SwingUtilities;

/** A page that shows the team server's notice status; refresh() brings it up to date on the event thread. */
public class NoticePage implements Page {
	private final String id;
	private final Runnable updater;

	public NoticePage(String id, Runnable updater) {
		this.id = id;
		this.updater = updater;
	}

	public String getId() {
		return id;
	}

	public void refresh() {
		// On the event thread the update runs at once; otherwise it is queued, and refresh returns
		// before it runs.
		if (SwingUtilities.isEventDispatchThread()) {
			updater.run();
		} else {
			SwingUtilities.invokeLater(updater);
		}
	}
}
