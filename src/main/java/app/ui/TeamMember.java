package app.ui;

/**
 * A member of the team server project: the id and name the task service gives.
 */
public class TeamMember {
	public final String id;
	public final String name;

	public TeamMember(String id, String name) {
		this.id = id;
		this.name = name;
	}

	/**
	 * Only the name is shown wherever the member is rendered as text, such as lists and combo
	 * boxes.
	 */
	public String toString() {
		return name;
	}
}
