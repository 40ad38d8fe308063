package app.ui;

/** The ticket a login got from a repository: the session id sent with each request. */
public class SessionTicket {
	/**
	 * Fixed at construction and never changed afterwards.
	 */
	private final String sessionId;

	public SessionTicket(String sessionId) {
		this.sessionId = sessionId;
	}

	public String getSessionId() {
		return sessionId;
	}
}
