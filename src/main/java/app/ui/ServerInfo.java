package app.ui;

/** What a session knows of its server: the repository, read from the team server setting when asked. */
public class ServerInfo {
	public ProjectRepository getRepository() {
		// A new repository on each call, so a changed server setting applies next time.
		return new ProjectRepository(Teamwork.serverUrl());
	}
}
