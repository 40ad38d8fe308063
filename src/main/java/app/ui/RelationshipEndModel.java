package app.ui;

/**
 * One end of a relationship with ends: the relationship it belongs to and the element it is
 * attached to, both kept in its properties. The element keeps the end in its from or to end list.
 */
public class RelationshipEndModel extends ModelElement implements RelationshipEnd {

	public RelationshipEndModel(ViewElementSource source) {
		super(source);
	}

	public EndRelationship getEndRelationship() {
		return (EndRelationship) getModelProperty("endRelationship");
	}

	/** The element this end is attached to. */
	public Relationship getRelationship() {
		return (Relationship) getModelProperty("relationship");
	}

	/** Attaches this end to the element, which lists it among its from or to ends. */
	public void setRelationship(Relationship element) {
		// Recorded for undo before the property changes.
		UndoManager.record(getModelPropertyByName("relationship"));
		setModelProperty("relationship", element);
		// Whether it is a from or a to end depends on which end of its relationship this is, so
		// the end relationship must be set first.
		String list = getEndRelationship().getFrom() == this ? "fromRelationshipEnds" : "toRelationshipEnds";
		// Adding the end to the element's list is recorded too, and it never adds the end twice.
		Relationship.attach((ModelElement) element, list, this);
	}
}
