package app.ui;

/** Who the program speaks to the team server as: the session of its login. */
public interface UserContext {
	/**
	 * The session the program uses with the team server.
	 */
	Session getConnection();
}
