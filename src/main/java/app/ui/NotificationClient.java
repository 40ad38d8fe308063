package app.ui;

import com.vp.postmania.model.TWKPostManiaShowNotificationDetailResultData;

/** The notification requests of a session's discussion client, run in the background. */
public class NotificationClient {
	private final Session session;

	public NotificationClient(Session session) {
		this.session = session;
	}

	/** Asks for a notice's whole text under the login it was listed for; another login's answer is refused. */
	public void showNotificationDetail(String sessionId, int notificationId,
			ResultCallback<? super TWKPostManiaShowNotificationDetailResultData> callback) {
		session.getRequestExecutor().run(() -> {
			// Checked on the background thread before the request, so no detail is fetched for a
			// login other than the one the notice was listed for.
			if (!StringUtils.equals(sessionId, session.getSessionId())) {
				throw new ApiException(Messages.getInstance().translate("The login has changed."));
			}
			TWKPostManiaShowNotificationDetailResultData data = session.getPostManiaService().showNotificationDetail(notificationId);
			// A null result counts as no connection, and a server error message becomes the
			// exception text.
			if (data == null || data.getErrorMessage() != null) {
				throw new ApiException(data == null ? Messages.getInstance().translate("Not connected") : data.getErrorMessage());
			}
			return data;
		}, callback);
	}
}
