package app.ui;

/**
 * Compares a model requirement with its server requirement (name and documentation) and applies
 * the differences the user accepted: to the data sent to the server (update), or to the model
 * element (push).
 */
public class RequirementComparator {
	/**
	 * Indexed by tagged value type number, so the order is fixed; e.g. 3 maps to "multiline".
	 */
	private static final String[] TYPE_NAMES = {"text", "element", "enumeration", "multiline", "html", "integer", "real", "model"};

	/** The server's name of a tagged value type (TagDefinition's modes). */
	public static String mapType(int type) {
		// Any type outside 0..7, negatives included, falls back to "text" instead of throwing.
		return type >= 0 && type < TYPE_NAMES.length ? TYPE_NAMES[type] : "text";
	}

	/** The differences, or null when there are none. */
	public RequirementDifference compare(VpRequirement model, A3Requirement server) {
		RequirementDifference diff = new RequirementDifference();
		if (!same(model.getName(), server.getName())) {
			diff.add("Name", model.getName(), server.getName());
		}
		if (!same(model.getDocumentation(), server.getDocumentation())) {
			diff.add("Documentation", model.getDocumentation(), server.getDocumentation());
		}
		// Null rather than an empty difference, so callers test for null to mean equal.
		return diff.isEmpty() ? null : diff;
	}

	public boolean hasDifference(VpRequirement model, A3Requirement server) {
		return compare(model, server) != null;
	}

	public boolean hasPushDifference(VpRequirement model, A3Requirement server) {
		return compare(model, server) != null;
	}

	/** Where the model has no value for a differing field, the server's value is kept. */
	public void applyDifference(VpRequirement model, RequirementDifference diff) {
		// Each entry is {field, model value, server value}.
		for (String[] e : diff.getEntries()) {
			// Only fields the model left null or empty take the server's value; a differing model
			// value is kept.
			if (e[1] == null || e[1].isEmpty()) {
				if ("Name".equals(e[0])) {
					model.setName(e[2]);
				} else {
					model.setDocumentation(e[2]);
				}
			}
		}
	}

	/** Sets the server's values on the model element. */
	public void applyToModel(ModelElement element, RequirementDifference diff) {
		for (String[] e : diff.getEntries()) {
			if ("Name".equals(e[0])) {
				element.setName(e[2]);
			} else {
				DocumentationUtil.setPlainDocumentation(element, e[2]);
			}
		}
	}

	/** Whether the server takes whole requirements in an update (else only their names). */
	public boolean isAutoApply(ClientProcessController controller) {
		A3Version version = controller.getA3Version2();
		return version != null && version.isFullUpdate();
	}

	/**
	 * Null and empty count as equal, so a null model value against "" on the server is no
	 * difference.
	 */
	private static boolean same(String a, String b) {
		return (a == null || a.isEmpty()) ? (b == null || b.isEmpty()) : a.equals(b);
	}
}
