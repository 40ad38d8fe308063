package app.ui;

/** Takes a page of notices the notification list loaded. */
public interface PageCallback {
	/**
	 * Called with each page of notices once it has loaded.
	 */
	void pageLoaded(NotificationPage page);
}
