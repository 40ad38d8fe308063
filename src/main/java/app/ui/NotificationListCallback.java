/*
 * Receives the reply to a full notification-list request and hands its notifications to the panel
 * as a full refresh, which drops cards that are no longer listed.
 */
package app.ui;

import com.vp.postmania.model.TWKNotificationList;
import com.vp.postmania.model.TWKPostmaniaListNotificationsResultData;

class NotificationListCallback implements ResultCallback {
	final NotificationPanel panel;
	NotificationListCallback(NotificationPanel panel) {
		this.panel = panel;
	}
	
	public void onSuccess(TWKPostmaniaListNotificationsResultData data) {
		if (data != null) {
			TWKNotificationList list = data.getNotificationList();
			if (list != null) {
				panel.updateNotifications(list.getNotifications(), false);
			}
		}
	}
	/**
	 * Errors are ignored, so the cards already shown stay unchanged.
	 */
	public void onError(Throwable err) { }

	public void onResult(Object o) {
		onSuccess((TWKPostmaniaListNotificationsResultData) o);
	}
}
