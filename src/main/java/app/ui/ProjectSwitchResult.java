package app.ui;

/**
 * The server's answer to a project switch: the project now in use.
 */
public class ProjectSwitchResult {
	/**
	 * Zero until set.
	 */
	private int projectId;
	private String projectName;

	public int getProjectId() {
		return projectId;
	}

	public void setProjectId(int value) {
		projectId = value;
	}

	public String getProjectName() {
		return projectName;
	}

	public void setProjectName(String value) {
		projectName = value;
	}
}
