package app.ui;

import org.junit.jupiter.api.Test;

/** The notification centre's list: pages and Show all (see NotificationsWindowTest). */
class NotificationListWindowTest extends NotificationsWindowTest {
	/**
	 * A class of its own keeps this login apart from the other notification tests.
	 */
	@Test
	void listsPagesAndRefreshes() throws Exception {
		listsPagesAndRefreshesTheNotices();
	}
}
