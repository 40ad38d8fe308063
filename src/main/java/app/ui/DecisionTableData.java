package app.ui;

/**
 * A decision table's content: its conditions, its actions, its rule columns and the width of its
 * label column.
 */
public class DecisionTableData {

	private final DecisionTableRow[] conditions;
	private final DecisionTableRow[] actions;
	private final DecisionTableColumn[] ruleColumns;
	private final int labelWidth;

	public DecisionTableData(DecisionTableRow[] conditions, DecisionTableRow[] actions, DecisionTableColumn[] ruleColumns,
			int labelWidth) {
		// The arrays are kept as passed, not copied, and the getters return them as they are, so
		// changes on either side show through.
		this.conditions = conditions;
		this.actions = actions;
		this.ruleColumns = ruleColumns;
		this.labelWidth = labelWidth;
	}

	public DecisionTableRow[] getConditions() {
		return conditions;
	}

	public DecisionTableRow[] getActions() {
		return actions;
	}

	public DecisionTableColumn[] getRuleColumns() {
		return ruleColumns;
	}

	public int getLabelWidth() {
		return labelWidth;
	}
}
