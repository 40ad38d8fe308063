package app.ui;

/**
 * A change made from a menu, known by the name its undo step gets.
 */
public class ActionDefinition {
	private final String name;

	public ActionDefinition(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
