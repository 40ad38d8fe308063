package app.ui;

/**
 * The process of a requirements server project: its name and its process cells (where requirements are created), as ids and names.
 */
public class A3Process {
	private int projectId;
	private String projectName;
	private String name;
	/**
	 * Ids and names are parallel by index. A3ProcessReader makes both the same length, with -1 for
	 * a cell without an id.
	 */
	private int[] cellIds;
	private String[] cellNames;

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

	public String getName() {
		return name;
	}

	public void setName(String value) {
		name = value;
	}

	public int[] getCellIds() {
		return cellIds;
	}

	public void setCellIds(int[] value) {
		cellIds = value;
	}

	public String[] getCellNames() {
		return cellNames;
	}

	public void setCellNames(String[] value) {
		cellNames = value;
	}
}
