package app.ui;

import java.awt.Component;

/**
 * Logs a session in to a repository, showing the dialog's owner as the parent of any prompt.
 */
class SessionLogin {
	private final Session session;

	SessionLogin(Session session) {
		this.session = session;
	}

	/**
	 * The result comes from the session unchanged; nothing is kept here.
	 */
	LoginResult login(RepositoryInfo info, Component dialog) {
		return session.login(info, dialog);
	}
}
