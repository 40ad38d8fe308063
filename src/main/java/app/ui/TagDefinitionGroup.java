package app.ui;

/**
 * A group of a stereotype's tag definitions: its children are the tag definitions.
 */
public class TagDefinitionGroup extends ModelElement {
	public TagDefinitionGroup(ViewElementSource source) {
		super(source);
	}

	/** The stereotype the group belongs to, or null. */
	public StereotypeElement getStereotype() {
		// Null for any parent other than a stereotype, and when there is no parent.
		return getParent() instanceof StereotypeElement ? (StereotypeElement) getParent() : null;
	}
}
