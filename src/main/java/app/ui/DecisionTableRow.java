package app.ui;

/**
 * A condition or action of a decision table: its name and its value for each rule.
 */
public class DecisionTableRow {

	private final String name;
	private final String[] values;

	public DecisionTableRow(String name, String[] values) {
		this.name = name;
		// The array is kept as given, not copied.
		this.values = values;
	}

	public String getName() {
		return name;
	}

	/** The value for the rule (0-based); empty past the row's values. */
	public String getValue(int rule) {
		// A null value, or a rule past the end, reads as empty.
		return rule < values.length && values[rule] != null ? values[rule] : "";
	}
}
