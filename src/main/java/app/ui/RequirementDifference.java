package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The fields in which a model requirement and its server requirement differ: each the field's
 * name, the model's value and the server's.
 */
public class RequirementDifference {
	private final List<String[]> entries = new ArrayList<String[]>();

	/**
	 * Kept in the order added; a field added twice appears twice.
	 */
	public void add(String field, String modelValue, String serverValue) {
		entries.add(new String[]{field, modelValue, serverValue});
	}

	/**
	 * The live list, not a copy.
	 */
	public List<String[]> getEntries() {
		return entries;
	}

	public boolean isEmpty() {
		return entries.isEmpty();
	}
}
