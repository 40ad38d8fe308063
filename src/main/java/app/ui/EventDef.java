package app.ui;

/**
 * An event a state reacts to.
 */
public class EventDef {
	private final String name;

	/**
	 * The name is stored as given; there is no setter.
	 */
	public EventDef(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
