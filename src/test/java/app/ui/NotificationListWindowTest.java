package app.ui;

import org.junit.jupiter.api.Test;

/** The notification centre's list: pages, Show all and live notices (see NotificationsWindowTest). */
class NotificationListWindowTest extends NotificationsWindowTest {
	@Test
	void listsPagesAndRefreshes() throws Exception {
		listsPagesAndRefreshesTheNotices();
	}
}
