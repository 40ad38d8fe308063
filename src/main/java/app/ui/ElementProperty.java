package app.ui;

/**
 * A property a diagram element lists (see NodeObject.collectProperties): its owner, its name and
 * the kind of change it is reported as ('a' added, 'u' updated).
 */
public class ElementProperty {
	private final NodeObject owner;
	private final String name;
	/**
	 * Nothing here checks the kind, so any char is stored as passed.
	 */
	private final char kind;

	public ElementProperty(NodeObject owner, String name, char kind) {
		this.owner = owner;
		this.name = name;
		this.kind = kind;
	}
}
