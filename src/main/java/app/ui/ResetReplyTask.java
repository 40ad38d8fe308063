package app.ui;

/** Shows the members' current names and pictures on the notification cards (on the event thread). */
class ResetReplyTask implements Runnable {
	final NotificationPanel panel;

	ResetReplyTask(NotificationPanel panel) {
		this.panel = panel;
	}

	/**
	 * Changes Swing cards, so it must run on the event thread.
	 */
	public void run() {
		panel.itemList.refreshCards();
	}
}
