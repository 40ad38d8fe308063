package app.ui;

/** Merges a page of the newest notices into the list as a refresh. */
class NewerPageLoader implements PageCallback {
	final NotificationPanel panel;

	NewerPageLoader(NotificationPanel panel) {
		this.panel = panel;
	}

	public void pageLoaded(NotificationPage page) {
		// The panel is fixed at construction, so every loaded page goes to the same list.
		panel.updateNotifications(page.getNotifications(), false);
	}
}
