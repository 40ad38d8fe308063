package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * Display labels of the values of enumerated model properties (a use case's rank and status).
 */
public class ResourceLookup {
	private static final Map<String, String[]> LABELS = new HashMap<String, String[]>();

	static {
		// The array index is the stored value, so the label order must not change.
		LABELS.put("UseCase.ucRank", new String[] { "Unspecified", "High", "Medium", "Low" });
		LABELS.put("UseCase.status", new String[] { "Identify", "Discuss", "Elaborate", "Design", "Consent", "Develop", "Complete" });
	}

	/** The label of the value; the value itself as text when the property has no label for it. */
	public static String lookup(String modelType, String property, int value) {
		// E.g. lookup("UseCase", "status", 2) gives "Elaborate", and a value of 9 gives "9".
		String[] labels = LABELS.get(modelType + "." + property);
		return labels != null && value >= 0 && value < labels.length ? labels[value] : String.valueOf(value);
	}
}
