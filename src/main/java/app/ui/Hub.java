package app.ui;

/** Where pushed notices gather: flush drops the old ones before a new one is queued. */
public class Hub {
	private static final Hub instance = new Hub();
	static final int KEPT_NOTICES = 20;

	public static Hub getInstance() {
		return instance;
	}

	public void flush() {
		// One below KEPT_NOTICES, so at most 20 remain once the new notice is queued.
		NotificationQueue.getInstance().trim(KEPT_NOTICES - 1);
	}
}
