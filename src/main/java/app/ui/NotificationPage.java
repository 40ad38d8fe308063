package app.ui;

import com.vp.postmania.model.TWKNotification;

import java.util.Arrays;

/** A page of notices: at most size of them, from the given index of what the server sent. */
public class NotificationPage {
	private final TWKNotification[] notifications;

	public NotificationPage(TWKNotification[] all, int from, int size) {
		TWKNotification[] sent = all == null ? new TWKNotification[0] : all;
		// A negative start counts as 0 and a start past the end gives an empty page. For example,
		// 10 sent, from 8, size 5 gives items 8 and 9.
		int start = Math.min(Math.max(0, from), sent.length);
		notifications = Arrays.copyOfRange(sent, start, Math.min(sent.length, start + Math.max(0, size)));
	}

	public TWKNotification[] getNotifications() {
		return notifications;
	}
}
