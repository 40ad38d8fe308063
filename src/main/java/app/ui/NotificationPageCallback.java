/*
 * Receives the page that the scroll listener fetched after the last card and appends it to the
 * panel as highlighted cards.
 */
package app.ui;

import com.vp.postmania.model.TWKNotification;
import com.vp.postmania.model.TWKPostmaniaNotificationsResultData;

class NotificationPageCallback implements ResultCallback {
	final NotificationScrollListener listener;
	NotificationPageCallback(NotificationScrollListener listener) {
		this.listener = listener;
	}
	
	public void onSuccess(TWKPostmaniaNotificationsResultData data) {
		if (data != null) {
			TWKNotification[] result = data.getNotifications();
			if (result != null && result.length > 0) {
				listener.panel.updateNotifications(result, true);
			}
		}
		// Cleared on every outcome, including an empty page or an error, so the next scroll can
		// fetch again.
		listener.panel.loadingMore = false;
	}
	
	public void onError(Throwable err) {
		listener.panel.loadingMore = false;
	}

	public void onResult(Object o) {
		onSuccess((TWKPostmaniaNotificationsResultData) o);
	}
}
