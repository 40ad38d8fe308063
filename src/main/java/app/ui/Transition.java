package app.ui;

/**
 * A state's transition: its name and status.
 */
public class Transition {
	private final String name;
	private final int status;

	/**
	 * The status is kept as given and is not checked here.
	 */
	public Transition(String name, int status) {
		this.name = name;
		this.status = status;
	}

	public String getName() {
		return name;
	}

	public int getStatus() {
		return status;
	}
}
