/*
 * Holds pushed notices in one shared instance, oldest first. Every method synchronizes on that
 * instance, so pushes, reads, trims and listener changes never interleave.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/** The pushed notices waiting for the user, newest last; listeners are told of each push. */
public class NotificationQueue {
	private static final NotificationQueue instance = new NotificationQueue();
	private final List<PushNotice> notices = new ArrayList<PushNotice>();
	private final List<ChangeListener> listeners = new ArrayList<ChangeListener>();

	public static NotificationQueue getInstance() {
		return instance;
	}

	public synchronized void push(PushNotice notice) {
		notices.add(notice);
		// Listeners run over a copy of the list, so one that removes itself in stateChanged does
		// not break the loop.
		for (ChangeListener listener : new ArrayList<ChangeListener>(listeners)) {
			listener.stateChanged(new ChangeEvent(this));
		}
	}

	public synchronized List<PushNotice> getNotices() {
		// Callers get a copy, so they can iterate it while pushes go on.
		return new ArrayList<PushNotice>(notices);
	}

	/** Drops all but the newest notices. */
	synchronized void trim(int keep) {
		// Removes from the front, the oldest end. Five notices with keep 2 lose the first three;
		// keep 0 or less empties the queue.
		while (notices.size() > keep) {
			notices.remove(0);
		}
	}

	public synchronized void addListener(ChangeListener listener) {
		listeners.add(listener);
	}

	public synchronized void removeListener(ChangeListener listener) {
		listeners.remove(listener);
	}
}
