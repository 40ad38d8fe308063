package app.ui;

import org.junit.jupiter.api.Test;

/** The notification centre's sidebar: counts by type and modes (see NotificationsWindowTest). */
class NotificationSidebarWindowTest extends NotificationsWindowTest {
	/**
	 * A class of its own keeps this login apart from the other notification tests.
	 */
	@Test
	void countsAndModes() throws Exception {
		sidebarCountsAndModes();
	}
}
