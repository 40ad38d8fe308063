/*
 * Plain holder of where a linked resource lives: the server project id, a lifecycle name and an
 * object id.
 */
package app.ui;

/**
 * Where a linked resource lives on the requirements server.
 */
public class ResourceLocation {
	/**
	 * Stays 0 unless it is set; the reader passes -1 as getInt's fallback when it fills this
	 * field.
	 */
	private int projectId;
	private String lifecycleName;
	private String objectId;

	public int getProjectId() {
		return projectId;
	}

	public void setProjectId(int value) {
		projectId = value;
	}

	public String getLifecycleName() {
		return lifecycleName;
	}

	public void setLifecycleName(String value) {
		lifecycleName = value;
	}

	public String getObjectId() {
		return objectId;
	}

	public void setObjectId(String value) {
		objectId = value;
	}
}
