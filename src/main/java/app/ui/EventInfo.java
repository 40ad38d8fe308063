package app.ui;

/**
 * What a diagram event tells: the name of what changed and its new value.
 */
public class EventInfo {
	private final String name;
	private final Object value;

	/**
	 * The value may be of any type, null included; both fields are fixed.
	 */
	public EventInfo(String name, Object value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public Object getValue() {
		return value;
	}
}
