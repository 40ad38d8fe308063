package app.ui;

import com.vp.plugin.diagram.IDTBDecisionTableEditorDiagramUIModel;
import com.vp.plugin.model.IProject;

import java.util.Arrays;

/**
 * Builds the content of decision table diagrams from their decision table element: its condition
 * and action rows, one column a rule (as wide as the editor's rule columns, 75 pixels) and its
 * label width (the element's "width", at least the editor's 150 pixels).
 */
public class DecisionTableContentManager {

	static final int RULE_WIDTH = 75;
	static final int LABEL_WIDTH = 150;

	private static final DecisionTableContentManager instance = new DecisionTableContentManager();

	public static DecisionTableContentManager getInstance() {
		return instance;
	}

	/** The builder of decision tables' data: this manager. */
	public DecisionTableContentManager getDecisionTableDataBuilder() {
		return this;
	}

	public DecisionTableData buildDecisionTableData(IDTBDecisionTableEditorDiagramUIModel dm, IProject project) {
		// The cast assumes dm was made as a DecisionTableDiagramUIModel.
		DecisionTableElement table = ((DecisionTableDiagramUIModel) dm).getDiagram().getDecisionTable();
		if (table == null) {
			// Without a decision table there are no rows or rules, and the label column keeps the
			// default width.
			return new DecisionTableData(new DecisionTableRow[0], new DecisionTableRow[0], new DecisionTableColumn[0], LABEL_WIDTH);
		}
		DecisionTableColumn[] columns = new DecisionTableColumn[table.getRuleCount()];
		// Every rule column is the same instance; its width is final, so sharing it changes
		// nothing.
		Arrays.fill(columns, new DecisionTableColumn(RULE_WIDTH));
		Object width = table.getModelProperty("width");
		// A non-number or a width under 150 gives 150; for example 120 gives 150 and 200 stays
		// 200.
		int labelWidth = width instanceof Number ? Math.max(LABEL_WIDTH, ((Number) width).intValue()) : LABEL_WIDTH;
		return new DecisionTableData(rows(table, DecisionTableElement.CONDITIONS), rows(table, DecisionTableElement.ACTIONS),
				columns, labelWidth);
	}

	private static DecisionTableRow[] rows(DecisionTableElement table, String kind) {
		String[][] rows = table.getRows(kind);
		DecisionTableRow[] result = new DecisionTableRow[rows.length];
		for (int i = 0; i < rows.length; i++) {
			// The first cell is the row's label and the rest are its values, one a rule: {"A",
			// "Y", "N"} gives label "A" with values Y and N.
			result[i] = new DecisionTableRow(rows[i][0], Arrays.copyOfRange(rows[i], 1, rows[i].length));
		}
		return result;
	}
}
