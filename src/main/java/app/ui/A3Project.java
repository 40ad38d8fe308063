package app.ui;

/**
 * A project on the requirements server.
 */
public class A3Project {
	/**
	 * A3ProjectReader sets -1 when the project element gives no id.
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
