package app.ui;

/**
 * A relationship joined to its elements through a from end and a to end (say an association and
 * its association ends), kept in its properties "from" and "to".
 */
public class EndRelationshipModel extends ModelElement implements EndRelationship {

	public EndRelationshipModel(ViewElementSource source) {
		super(source);
	}

	/** Creates a relationship of the given type with two ends of the given type in the project. */
	public static EndRelationshipModel create(ModelContext3 context, String modelType, String endType) {
		// The cast requires the context to create an EndRelationshipModel for this model type.
		EndRelationshipModel relationship = (EndRelationshipModel) context.createElement(modelType);
		for (String end : new String[] { "from", "to" }) {
			ModelElement part = context.createElement(endType);
			// Each end points back to the relationship before it is stored, so both directions are
			// set together.
			part.setModelProperty("endRelationship", relationship);
			relationship.setModelProperty(end, part);
		}
		return relationship;
	}

	public RelationshipEndModel getFrom() {
		// Null when "from" is unset; the cast fails if it holds anything but a
		// RelationshipEndModel.
		return (RelationshipEndModel) getModelProperty("from");
	}

	public RelationshipEndModel getTo() {
		return (RelationshipEndModel) getModelProperty("to");
	}
}
