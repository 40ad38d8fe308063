package app.ui;

/**
 * Resolves tagged values: an HTML value that names a project element by its id stands for that
 * element's documentation, which is edited with the element and not in the tagged value.
 */
public class MemberEntry {
	public static boolean hasResolvedValue(String value, int type, ModelElement owner, ModelContext2 context) {
		return referredElement(value, type, context) != null;
	}

	/** The value as the project resolves it: the referred element's documentation, else the value. */
	public static Object resolveValue(String value, int type, ModelElement owner, TaggedValue property, ModelContext2 context) {
		ModelElement element = referredElement(value, type, context);
		if (element == null) {
			// A value naming no element is returned unchanged.
			return value;
		}
		String text = element.getModelPropertyAsString("documentation");
		// An element without documentation resolves to an empty string, not to the id.
		return text == null ? "" : text;
	}

	private static ModelElement referredElement(String value, int type, ModelContext2 context) {
		// Only type 4 values refer to elements; the value is trimmed before it is looked up as an
		// id.
		if (type != 4 || value == null || context == null) {
			return null;
		}
		return context.getDiagramContext().getElementById(value.trim());
	}
}
