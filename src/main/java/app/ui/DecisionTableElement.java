package app.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A decision table: its conditions and actions (rows holding a name and one value a rule), its
 * rule count, its font size offset, its width and its action columns. The state lives in the
 * element's properties, as new arrays on each change, so that undo restores it by name.
 */
public class DecisionTableElement extends ModelElement {
	/**
	 * Rows of this kind are stored as String[][], with cell 0 the name and cell n the value of
	 * rule n.
	 */
	public static final String CONDITIONS = "conditions";
	public static final String ACTIONS = "actions";
	public static final String RULE_COUNT = "ruleCount";

	private final ModelContext3 context;

	public DecisionTableElement(ViewElementSource source) {
		super(source.id, source.modelType);
		context = source.context;
	}

	/** The table's address in the project, which stays the same when it is renamed. */
	public String getAddress() {
		return getId();
	}

	public void setElementId(String diagramId) {
		setModelProperty("diagramId", diagramId);
	}

	public boolean isLocked() {
		return getModelPropertyAsBoolean("locked");
	}

	public void setLocked(boolean locked) {
		change("locked", Boolean.valueOf(locked));
	}

	public boolean isAllowModifyForLocked() {
		return !isLocked();
	}

	/** The font size as an offset from the editor's default size. */
	public int getFontSizeValue() {
		Object value = getModelProperty("fontSize");
		// A missing or non-numeric value reads as offset 0.
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public void setFontSizeValue(int offset) {
		setModelProperty("fontSize", Integer.valueOf(offset));
	}

	public void setWidth(int width) {
		setModelProperty("width", Integer.valueOf(width));
	}

	/** The table's elements: the table itself first, then its children. */
	public List<ModelElement> getElements() {
		List<ModelElement> list = new ArrayList<ModelElement>();
		list.add(this);
		list.addAll(Arrays.asList(getChildren()));
		return list;
	}

	/** The action columns; when create is set and there are none, one "Action" column is made. */
	public ElementCollection getColumns(boolean create) {
		ElementCollection columns = (ElementCollection) getModelProperty("columns");
		if (columns == null && create) {
			columns = new ElementCollection();
			ColumnElement column = (ColumnElement) context.createElement("DTBColumn", true);
			column.setName(Messages.getInstance().translate("Action"));
			column.setWidth(150);
			columns.add(column);
			setModelProperty("columns", columns);
		}
		return columns;
	}

	public int getRuleCount() {
		Object value = getModelProperty(RULE_COUNT);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	/** The rows of the kind (CONDITIONS or ACTIONS): each a name then one value a rule. */
	public String[][] getRows(String kind) {
		// No stored rows yet reads as an empty table.
		String[][] rows = (String[][]) getModelProperty(kind);
		return rows == null ? new String[0][] : rows;
	}

	/**
	 * The property is recorded for undo before it is set, so undo gets the value from before the
	 * change.
	 */
	private void change(String property, Object value) {
		UndoManager.record(getModelPropertyByName(property));
		setModelProperty(property, value);
	}

	/** Inserts an empty row of the kind at the index; returns the index. */
	public int insertRow(String kind, int index) {
		// A fresh list and array are built so the stored array is never changed in place, and undo
		// can still hold the old one.
		List<String[]> rows = new ArrayList<String[]>(Arrays.asList(getRows(kind)));
		// One cell for the name plus one for each rule: with 3 rules the row has 4 cells.
		String[] row = new String[getRuleCount() + 1];
		// The number is the row count after the insert, wherever the row goes: with 2 rows the new
		// one is "Condition 3". Any kind but CONDITIONS is named "Action".
		row[0] = Messages.getInstance().translate(CONDITIONS.equals(kind) ? "Condition" : "Action") + " " + (rows.size() + 1);
		Arrays.fill(row, 1, row.length, "");
		// The index is clamped to 0..size. With 3 rows, -1 becomes 0 and 10 becomes 3, which
		// appends.
		index = Math.max(0, Math.min(index, rows.size()));
		rows.add(index, row);
		change(kind, rows.toArray(new String[rows.size()][]));
		return index;
	}

	/** Adds a rule: one more value in every condition and action row. */
	public int addRule() {
		// Both kinds and the rule count change inside one transaction, which is ended even when a
		// step throws.
		UndoTransaction transaction = new UndoTransaction();
		transaction.begin(0);
		try {
			int count = getRuleCount();
			for (String kind : new String[] { CONDITIONS, ACTIONS }) {
				String[][] rows = getRows(kind);
				String[][] grown = new String[rows.length][];
				for (int i = 0; i < rows.length; i++) {
					// Grows each row to the name plus count + 1 values: with count 3 the row has 5
					// cells and the new cell is 4.
					grown[i] = Arrays.copyOf(rows[i], count + 2);
					grown[i][count + 1] = "";
				}
				change(kind, grown);
			}
			change(RULE_COUNT, Integer.valueOf(count + 1));
			// The old count is the new rule's 0-based index.
			return count;
		} finally {
			transaction.end();
		}
	}

	/** Moves the rows (ascending) of the kind by delta; false when one would leave the table. */
	public boolean moveRows(String kind, int[] rows, int delta) {
		List<String[]> list = new ArrayList<String[]>(Arrays.asList(getRows(kind)));
		// Only the first and last rows are checked, so rows must be ascending. An empty selection
		// is refused.
		if (rows.length == 0 || rows[0] + delta < 0 || rows[rows.length - 1] + delta >= list.size()) {
			return false;
		}
		// Moving up goes from the first row and moving down from the last. With rows {1, 2} moved
		// +1, row 2 moves to 3 before row 1 takes 2. In the other order a row not yet moved would
		// be removed.
		if (delta < 0) {
			for (int r : rows) {
				list.add(r + delta, list.remove(r));
			}
		} else {
			for (int i = rows.length - 1; i >= 0; i--) {
				list.add(rows[i] + delta, list.remove(rows[i]));
			}
		}
		change(kind, list.toArray(new String[list.size()][]));
		return true;
	}

	public void deleteRows(String kind, int[] rows) {
		List<String[]> list = new ArrayList<String[]>(Arrays.asList(getRows(kind)));
		// Removing from the highest index keeps the lower ones in place. This needs ascending
		// rows.
		for (int i = rows.length - 1; i >= 0; i--) {
			list.remove(rows[i]);
		}
		change(kind, list.toArray(new String[list.size()][]));
	}

	/** Deletes the rules (ascending, 0-based) from every row. */
	public void deleteRules(int[] rules) {
		UndoTransaction transaction = new UndoTransaction();
		transaction.begin(0);
		try {
			for (String kind : new String[] { CONDITIONS, ACTIONS }) {
				String[][] rows = getRows(kind);
				String[][] shrunk = new String[rows.length][];
				for (int i = 0; i < rows.length; i++) {
					List<String> values = new ArrayList<String>(Arrays.asList(rows[i]));
					for (int j = rules.length - 1; j >= 0; j--) {
						// Rule j sits in cell j + 1 because cell 0 is the name. Going from the
						// highest rule keeps the lower cells where they were.
						values.remove(rules[j] + 1);
					}
					shrunk[i] = values.toArray(new String[values.size()]);
				}
				change(kind, shrunk);
			}
			// RULE_COUNT is unchanged until this line, so this reads the count from before the
			// delete.
			change(RULE_COUNT, Integer.valueOf(getRuleCount() - rules.length));
		} finally {
			transaction.end();
		}
	}

	/** Sets a cell of a row: column 0 is the name, column n the value of rule n. */
	public void setValue(String kind, int row, int column, String value) {
		// The outer array and the edited row are copied, so the stored arrays stay as undo
		// recorded them.
		String[][] rows = getRows(kind).clone();
		rows[row] = rows[row].clone();
		rows[row][column] = value;
		change(kind, rows);
	}
}
