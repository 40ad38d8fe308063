package app.ui;

/** The number of unread team server notices, as the notice pages show it. */
public final class NoticeStatus {
	/**
	 * Volatile, so a count set on a background thread is seen by reads on the event thread.
	 */
	private static volatile int noticeCount;

	private NoticeStatus() {
	}

	public static void setNoticeCount(int count) {
		noticeCount = count;
	}

	public static int getNoticeCount() {
		return noticeCount;
	}
}
