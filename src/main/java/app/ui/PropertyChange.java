package app.ui;

/**
 * One changed property of an element in a ChangeSet: its kind ('a' added, 'u' updated), its name,
 * and its new and old values.
 */
public class PropertyChange {
	/**
	 * Kind and name are fixed at construction.
	 */
	private final char kind;
	private final String name;
	/**
	 * Owner and both values are set afterwards and stay null until then.
	 */
	private ChangeOwnerRef owner;
	private Object newValue;
	private Object oldValue;

	public PropertyChange(char kind, String name) {
		this.kind = kind;
		this.name = name;
	}

	public void setOwner(ChangeOwnerRef value) {
		owner = value;
	}

	public void setNewValue(Object value) {
		newValue = value;
	}

	public void setOldValue(Object value) {
		oldValue = value;
	}
}
