package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * A project as repackaging sees it: its id, its path and the projects it links to.
 */
public class ProjectModel {
	private final String id;
	private final String path;
	private final List<ProjectModel> linkedProjects = new ArrayList<ProjectModel>();

	public ProjectModel(String id, String path) {
		this.id = id;
		this.path = path;
	}

	public String getId() {
		return id;
	}

	public String getPath() {
		return path;
	}

	/**
	 * Returns the list itself, not a copy, so changes to it change this model.
	 */
	public List<ProjectModel> getLinkedProjects() {
		return linkedProjects;
	}
}
