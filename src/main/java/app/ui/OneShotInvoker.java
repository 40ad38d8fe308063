package app.ui;

import javax.swing.SwingUtilities;

/**
 * The callback runs at most once per session, because the listener detaches itself on the first
 * close.
 */
class OneShotInvoker extends SessionListener {
	final ApplicationController project;
	final PendingTask callback;

	OneShotInvoker(ApplicationController owner, PendingTask toCall) {
		project = owner;
		callback = toCall;
	}

	// Stops listening and runs the callback later on the event thread.
	@Override
	public void sessionClosed(SessionEventSource session) {
		session.removeListener(this);
		SwingUtilities.invokeLater(callback);
	}
}
