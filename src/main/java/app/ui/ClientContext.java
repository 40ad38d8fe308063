package app.ui;

/** The client side of a team server session: its connection and the login's ticket. */
public class ClientContext implements ProjectUserContext, ClientSession {
	private final Session connection;

	public ClientContext(Session connection) {
		this.connection = connection;
	}

	public PostmaniaClient getPostmaniaClient() {
		return connection.getPostManiaService();
	}

	public Session getConnection() {
		return connection;
	}

	/**
	 * Writes the given revision (from 1) of a repository project into the file; false when the
	 * server has no such revision. The format is the project file's (the server keeps one).
	 */
	public boolean downloadProject(String project, java.io.File file, String format, int revision) throws java.io.IOException {
		// Spaces become %20 because URLEncoder writes them as "+". A null project is sent as an
		// empty name.
		Teamwork.Answer answer = connection.getTeamwork().send("GET", "/repository/projects/"
				+ java.net.URLEncoder.encode(project == null ? "" : project, "UTF-8").replace("+", "%20") + "?revision=" + revision, null);
		// Any status other than 200 returns false and leaves the file untouched.
		if (answer.code != 200) {
			return false;
		}
		// Replaces any existing file content, writing the body as UTF-8.
		java.nio.file.Files.write(file.toPath(), answer.text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
		return true;
	}

	public SessionTicket getSessionTicket(ProjectRepository repository) {
		// Each call builds a new ticket from the connection's session id.
		return new SessionTicket(connection.getTeamwork().getSessionId());
	}
}
