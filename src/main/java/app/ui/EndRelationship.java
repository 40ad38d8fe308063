package app.ui;

/**
 * A relationship joined to its elements through two ends (say an association).
 */
public interface EndRelationship extends ModelObject {

	RelationshipEndModel getFrom();

	RelationshipEndModel getTo();

	/** The element the from end is attached to, or null. */
	default ModelElement getFromModelElement() {
		// Null when the from end is missing; otherwise the end's relationship, cast to
		// ModelElement.
		return getFrom() == null ? null : (ModelElement) getFrom().getRelationship();
	}

	/** The element the to end is attached to, or null. */
	default ModelElement getToModelElement() {
		return getTo() == null ? null : (ModelElement) getTo().getRelationship();
	}
}
