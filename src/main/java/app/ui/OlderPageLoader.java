package app.ui;

/** Appends a page of older notices to the list. */
class OlderPageLoader implements PageCallback {
	final NotificationPanel panel;

	OlderPageLoader(NotificationPanel panel) {
		this.panel = panel;
	}

	public void pageLoaded(NotificationPage page) {
		// The page's notices go after the ones already listed.
		panel.updateNotifications(page.getNotifications(), true);
	}
}
