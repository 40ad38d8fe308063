package app.ui;

/**
 * Links a PropertyChange to the ChangeSet that holds it.
 */
public class ChangeOwnerRef {
	/**
	 * Both references are kept as given; neither is checked for null.
	 */
	private final PropertyChange change;
	private final ChangeSet changes;

	public ChangeOwnerRef(PropertyChange change, ChangeSet changes) {
		this.change = change;
		this.changes = changes;
	}
}
