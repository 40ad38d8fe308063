package app.ui;

import com.vp.postmania.model.TWKNotification;
import com.vp.postmania.model.TWKNotificationList;
import com.vp.postmania.model.TWKPostmaniaListNotificationsResultData;
import com.vp.postmania.model.TWKPostmaniaNotificationsResultData;

/**
 * What the notification list runs in: the team server session, the background request service
 * and, as its page loader, the pages of the session's notices.
 */
public class NotificationContext {
	private final Session session;

	public NotificationContext(Session session) {
		this.session = session;
	}

	public Session getSession() {
		return session;
	}

	public DiagramService getService() {
		return session.getRequestExecutor();
	}

	/**
	 * The context is its own page loader, and the session is the key of its pages.
	 */
	public NotificationContext getPageLoader() {
		return this;
	}

	/** The notices' pages are the session's. */
	public Session getPageKey() {
		return session;
	}

	/** The newest notices (from the given one on, at most size). */
	public NotificationPage newer(Session key, int from, int size) {
		try {
			// The request takes no paging; from and size are only handed on to NotificationPage.
			TWKPostmaniaListNotificationsResultData data = key.getPostManiaService().listNotifications();
			TWKNotificationList list = data == null ? null : data.getNotificationList();
			return new NotificationPage(list == null ? null : list.getNotifications(), from, size);
		} catch (ApiException e) {
			ErrorLog.log(e);
			return new NotificationPage(null, 0, 0);
		}
	}

	/** The notices older than the notice with the given id (the first page for 0). */
	public NotificationPage older(Session key, int afterId, int size) {
		try {
			TWKPostmaniaNotificationsResultData data = key.getPostManiaService().fetchNotifications(afterId);
			TWKNotification[] notices = data == null ? null : data.getNotifications();
			// The offset is always 0 here, because afterId alone picks the notices in the request.
			return new NotificationPage(notices, 0, size);
		} catch (ApiException e) {
			ErrorLog.log(e);
			return new NotificationPage(null, 0, 0);
		}
	}
}
