package app.ui;

import org.junit.jupiter.api.Test;

/** A notice's diagram opened from the notification centre: project switched, then reloaded (see NotificationsWindowTest). */
class NotificationOpenWindowTest extends NotificationsWindowTest {
	/**
	 * A class of its own keeps this login apart from the other notification tests.
	 */
	@Test
	void switchesProjectAndReloadsTheDiagram() throws Exception {
		opensTheNoticesDiagram();
	}
}
