package app.ui;

/** Takes the answer of a notification list request that changes nothing on the list (CloseNotifications): a failure is logged. */
class PostmaniaResultCallback implements ResultCallback<Object> {
	final NotificationPanel panel;

	PostmaniaResultCallback(NotificationPanel panel) {
		this.panel = panel;
	}

	/**
	 * A success changes nothing on the list, so there is nothing to do.
	 */
	public void onResult(Object result) {
	}

	public void onError(Throwable error) {
		ErrorLog.log(error);
	}
}
