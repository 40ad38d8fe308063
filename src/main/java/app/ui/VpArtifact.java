/*
 * Holds an artifact's integer id, its name and the integer id of its folder as plain mutable
 * properties, with no checks.
 */
package app.ui;

/**
 * An artifact element on the requirements server.
 */
public class VpArtifact {
	private int id;
	private String name;
	private int folderId;

	public int getId() {
		return id;
	}

	public void setId(int value) {
		id = value;
	}

	public String getName() {
		return name;
	}

	public void setName(String value) {
		name = value;
	}

	public int getFolderId() {
		return folderId;
	}

	public void setFolderId(int value) {
		folderId = value;
	}
}
