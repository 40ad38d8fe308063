package app.ui;

/**
 * The signed-in subscription of this run: its id and server session, whether it is in use, and the
 * renewal state the licence server reported.
 */
public class SubscriptionSession {
	/**
	 * One session for the whole run, made when the class loads.
	 */
	private static final SubscriptionSession instance = new SubscriptionSession();
	private String id;
	private String sessionId;
	private boolean active;
	private boolean pendingStart;
	private boolean notified;
	private boolean autoRecurring;

	public static SubscriptionSession getInstance() {
		return instance;
	}

	/** Keeps the subscription and session the server gave at sign-in; the subscription is then in use. */
	public synchronized void store(String subscription, String session) {
		// Only store is synchronized, so the three fields change together with respect to another
		// store.
		id = subscription;
		sessionId = session;
		active = true;
	}

	/**
	 * The ids are null and the flags false until they are set.
	 */
	public String getId() { return id; }
	public String getSessionId() { return sessionId; }
	public boolean isActive() { return active; }
	public void setActive(boolean value) { active = value; }
	public boolean isPendingStart() { return pendingStart; }
	public void setPendingStart(boolean value) { pendingStart = value; }
	public boolean isNotified() { return notified; }
	public void setNotified(boolean value) { notified = value; }
	public boolean isAutoRecurring() { return autoRecurring; }
	public void setAutoRecurring(boolean value) { autoRecurring = value; }
}
