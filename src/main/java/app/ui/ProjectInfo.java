package app.ui;

/**
 * The requirements server project a request is about: its id and name.
 */
public class ProjectInfo {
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
