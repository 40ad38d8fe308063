package app.ui;

/**
 * An artifact folder on the requirements server.
 */
public class ArtifactFolder {
	/**
	 * id is 0 and name is null until their setters run.
	 */
	private int id;
	private String name;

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
}
