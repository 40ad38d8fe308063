package app.ui;

/**
 * Look-ups in a project's model.
 */
public class ModelUtil {

	/** The project's chart type folder (a root element); created when absent and create is set, else null. */
	public static ChartTypeFolder getChartTypeFolder(ModelContext3 context, boolean create) {
		ModelElement[] folders = context.getElementsByType("ChartTypeFolder");
		// With several folders, the first one returned is used.
		if (folders.length > 0) {
			return (ChartTypeFolder) folders[0];
		}
		return create ? (ChartTypeFolder) context.createElement("ChartTypeFolder") : null;
	}

	/** The far ends of the element's relationships: the opposite of each end attached to it. */
	public static RelationshipEndModel[] getEnds(ModelElement element) {
		java.util.List<RelationshipEndModel> ends = new java.util.ArrayList<RelationshipEndModel>();
		// Ends where the element is the from end come first, then the to ends.
		for (RelationshipEndModel[] attached : new RelationshipEndModel[][] { element.toFromRelationshipEndArray(),
				element.toToRelationshipEndArray() }) {
			for (RelationshipEndModel end : attached) {
				ends.add(getOppositeEnd(end));
			}
		}
		return ends.toArray(new RelationshipEndModel[ends.size()]);
	}

	/** The other end of the end's relationship. */
	public static RelationshipEndModel getOppositeEnd(RelationshipEndModel end) {
		EndRelationship relationship = end.getEndRelationship();
		// An end that is not the from end is taken as the to end and gets from.
		return relationship.getFrom() == end ? relationship.getTo() : relationship.getFrom();
	}

	/**
	 * The operation child of the element with the name whose parameters have the given types (names
	 * of their type elements, or their type text), in order; null parameters match any.
	 */
	public static ModelElement findChildOperation(ModelElement element, String name, String[] parameters) {
		for (ModelElement operation : element.getChildren()) {
			// Null parameters match any signature; an empty array matches only operations with no
			// parameters.
			if ("Operation".equals(operation.getModelType()) && name.equals(operation.getName())
					&& (parameters == null || java.util.Arrays.equals(parameters, parameterTypes(operation)))) {
				return operation;
			}
		}
		return null;
	}

	private static String[] parameterTypes(ModelElement operation) {
		java.util.List<String> types = new java.util.ArrayList<String>();
		for (ModelElement child : operation.getChildren()) {
			if ("Parameter".equals(child.getModelType())) {
				Object type = child.getModelProperty("type");
				// A type element gives its name, any other value its text, and no type a null
				// entry.
				types.add(type instanceof ModelElement ? ((ModelElement) type).getName() : type == null ? null : type.toString());
			}
		}
		return types.toArray(new String[types.size()]);
	}
}
