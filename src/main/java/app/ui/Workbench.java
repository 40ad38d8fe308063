package app.ui;

import java.awt.Component;

/**
 * The main window, the project open in it and the diagrams open on it.
 */
public class Workbench {
	private Component window;
	/**
	 * An empty project at start, so getProjectContext is not null until it is set to null.
	 */
	private ModelContext2 project = new ModelContext2();
	private final DiagramManager diagramManager = new DiagramManager();
	// The requirements server login kept for the next time (the server: the team server setting).
	private String username;
	private String url;
	private String password;

	public Component getWindow() {
		return window;
	}

	void setWindow(Component value) {
		window = value;
	}

	public ModelContext2 getProjectContext() {
		return project;
	}

	/** Makes the project the open one; null closes the open project and its diagrams. */
	public void setProjectContext(ModelContext2 value) {
		// Diagrams are closed before the swap, so none stays open on the old project.
		diagramManager.closeAll();
		project = value;
	}

	/** Makes the project the open one, leaving the diagrams open (a ReloadHandler reloads them from it). */
	void replaceProjectContext(ModelContext2 value) {
		project = value;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String value) {
		username = value;
	}

	/** The requirements server's URL: the one kept, else the team server's (Teamwork.serverUrl). */
	public String getUrl() {
		// The fallback is checked on each call; setUrl(null) goes back to the team server.
		return url != null ? url : Teamwork.serverUrl();
	}

	public void setUrl(String value) {
		url = value;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String value) {
		password = value;
	}

	public DiagramManager getDiagramManager() {
		return diagramManager;
	}
}
