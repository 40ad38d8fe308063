package app.ui;

import org.junit.jupiter.api.Test;

/** The open project loaded again from a notice resets its View Editor (see NotificationsWindowTest). */
class NotificationViewEditorWindowTest extends NotificationsWindowTest {
	/**
	 * A class of its own keeps this login apart from the other notification tests.
	 */
	@Test
	void reloadClosesTheViewEditor() throws Exception {
		resetsTheViewEditorOnReload();
	}
}
