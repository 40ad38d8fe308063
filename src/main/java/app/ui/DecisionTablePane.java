package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.BoxLayout;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;

/**
 * The tables of a decision table: conditions and actions on the left, the rules (one column a
 * rule, one row a condition or action) on the right. The table last selected or focused is the
 * current one, which the editor's toolbar works on.
 */
class DecisionTablePane extends JPanel {
	private final ConditionTable conditionTable;
	private final ActionTable actionTable;
	private final RuleHolder ruleHolder;
	/** The key and name of the selected condition. */
	final JLabel selectedCondition = new JLabel(" ");
	private DecisionTableElement element;
	private JTable currentTable;
	private Component focusedComponent;
	private JTable markTable;
	private int markRow;

	/**
	 * A font size change only rescales. Any other property reloads all tables.
	 */
	private final PropertyChangeListener elementListener = new PropertyChangeListener() {
		public void propertyChange(PropertyChangeEvent evt) {
			if ("fontSize".equals(evt.getPropertyName())) {
				applyFont();
			} else {
				reload();
			}
		}
	};

	DecisionTablePane(DecisionTableDiagram diagram) {
		conditionTable = new ConditionTable(this);
		actionTable = new ActionTable(this);
		ruleHolder = new RuleHolder(new RuleTable(this));
		for (JTable table : getAllTables()) {
			track(table);
		}
		setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
		JPanel left = new JPanel();
		left.setLayout(new BoxLayout(left, BoxLayout.Y_AXIS));
		left.add(conditionTable.getTableHeader());
		left.add(conditionTable);
		left.add(actionTable.getTableHeader());
		left.add(actionTable);
		new ConditionItemAdapter(conditionTable, selectedCondition, " ");
		left.add(selectedCondition);
		JPanel top = new JPanel(new BorderLayout());
		top.add(left, BorderLayout.NORTH);
		add(top);
		add(ruleHolder);
		setElement(diagram.getDecisionTable());
	}

	/** A table whose selection gets a row becomes current, before the selection's listeners hear of it. */
	private void track(final JTable table) {
		table.setSelectionModel(new DefaultListSelectionModel() {
			protected void fireValueChanged(int firstIndex, int lastIndex, boolean isAdjusting) {
				// An emptied selection leaves the current table as it was.
				if (!isSelectionEmpty()) {
					currentTable = table;
				}
				super.fireValueChanged(firstIndex, lastIndex, isAdjusting);
			}
		});
	}

	ConditionTable getConditionTable() {
		return conditionTable;
	}

	ActionTable getActionTable() {
		return actionTable;
	}

	RuleHolder getRuleHolder() {
		return ruleHolder;
	}

	JTable[] getAllTables() {
		return new JTable[] { conditionTable, actionTable, ruleHolder.getRuleTable() };
	}

	DecisionTableElement getElement() {
		return element;
	}

	/** Shows the decision table; any other element (or null) leaves the tables empty. */
	void setElement(ModelElement value) {
		// The listener moves from the old element to the new one, so only the shown table's
		// changes reload.
		if (element != null) {
			element.removePropertyChangeListener(elementListener);
		}
		element = value instanceof DecisionTableElement ? (DecisionTableElement) value : null;
		if (element != null) {
			element.addPropertyChangeListener(elementListener);
		}
		// The reload comes first because applyFont aligns rows by the row counts it loads.
		reload();
		applyFont();
	}

	private void reload() {
		conditionTable.reload();
		actionTable.reload();
		ruleHolder.getRuleTable().reload();
		alignActions();
		revalidate();
		repaint();
	}

	private void applyFont() {
		// The default is 18 plus the offset: offset -4 gives 14. With no element the size is 18.
		float size = 18 + (element == null ? 0 : element.getFontSizeValue());
		for (JTable table : getAllTables()) {
			DecisionTableView.scaleTableFont(table, size);
		}
		alignActions();
		revalidate();
	}

	/** Gives the rule table's blank row after the conditions the height of the action table's header. */
	private void alignActions() {
		RuleTable rules = ruleHolder.getRuleTable();
		// Row conditionTable.getRowCount() is the blank row between conditions and actions. It is
		// only set when the rule table has rows.
		if (rules.getRowCount() > 0) {
			rules.setRowHeight(conditionTable.getRowCount(), actionTable.getTableHeader().getPreferredSize().height);
		}
	}

	void setCurrentTable(JTable table) {
		currentTable = table;
	}

	JTable getCurrentTable() {
		return currentTable;
	}

	Component getFocusedComponent() {
		return focusedComponent;
	}

	void setFocusedComponent(Component c) {
		focusedComponent = c;
	}

	/** Runs a change of the table; with undoable unset, it is not recorded for undo. */
	int change(JTable table, boolean undoable, java.util.function.IntSupplier op) {
		// The table and its selected row are kept so the next selectRow counts from the row
		// selected before the change.
		markTable = table;
		markRow = table.getSelectedRow();
		// Undo recording is suspended only when undoable is unset. It is resumed even when op
		// throws.
		UndoManager undo = undoable ? null : UndoManager.getInstance();
		if (undo != null) {
			undo.suspend();
		}
		try {
			// Turns op's target row into a delta from the marked row: op returns 5 with row 3
			// selected gives 2. With no row selected the base is -1.
			return op.getAsInt() - markRow;
		} finally {
			if (undo != null) {
				undo.resume();
			}
		}
	}

	/**
	 * Selects the row delta rows from the selected one of the current table; after a change, from
	 * the row selected before it.
	 */
	void selectRow(int delta) {
		JTable table = markTable != null ? markTable : currentTable;
		// With no mark, the lead selection index is the base, which is -1 when nothing was
		// selected.
		int base = markTable != null ? markRow : table == null ? -1 : table.getSelectionModel().getLeadSelectionIndex();
		// A mark serves one selectRow only.
		markTable = null;
		if (table == null || table.getRowCount() == 0) {
			return;
		}
		// Clamped to the table: with 5 rows, base 4 and delta +3 selects row 4.
		int row = Math.max(0, Math.min(table.getRowCount() - 1, base + delta));
		currentTable = table;
		table.setRowSelectionInterval(row, row);
		table.scrollRectToVisible(table.getCellRect(row, 0, true));
	}

	MoveState getMoveState() {
		// Only row tables move rows. No selection gives null.
		if (!(currentTable instanceof RowTable) || currentTable.getSelectedRowCount() == 0) {
			return null;
		}
		int[] rows = currentTable.getSelectedRows();
		MoveState state = new MoveState();
		state.setCanMoveUp(rows[0] > 0);
		state.setCanMoveDown(rows[rows.length - 1] < currentTable.getRowCount() - 1);
		return state;
	}

	/** Moves the selected rows of the current table by delta and keeps them selected. */
	void moveRows(int delta) {
		if (element == null || !(currentTable instanceof RowTable)) {
			return;
		}
		JTable table = currentTable;
		int[] rows = table.getSelectedRows();
		// The selection is moved only when the element accepted the move, so it follows the rows.
		if (element.moveRows(((RowTable) table).getKind(), rows, delta)) {
			table.clearSelection();
			for (int r : rows) {
				table.addRowSelectionInterval(r + delta, r + delta);
			}
		}
	}

	boolean hasSelection() {
		for (JTable table : getAllTables()) {
			if (table.getSelectedRowCount() > 0) {
				return true;
			}
		}
		return false;
	}

	/** Deletes the selected rows of the focused table (else the current one), or the selected rules. */
	void deleteRows() {
		// The focused table wins over the current one.
		JTable table = focusedComponent instanceof JTable ? (JTable) focusedComponent : currentTable;
		if (element == null || table == null) {
			return;
		}
		if (table instanceof RowTable) {
			int[] rows = table.getSelectedRows();
			if (rows.length > 0) {
				element.deleteRows(((RowTable) table).getKind(), rows);
			}
		} else if (table == ruleHolder.getRuleTable() && table.getSelectedColumnCount() > 0
				&& table.getColumnSelectionAllowed()) {
			element.deleteRules(table.getSelectedColumns());
		}
	}

	void undo() {
		UndoManager undo = UndoManager.getInstance();
		if (undo != null && undo.canUndo()) {
			undo.undo();
		}
	}

	void redo() {
		UndoManager undo = UndoManager.getInstance();
		if (undo != null && undo.canRedo()) {
			undo.redo();
		}
	}

	/** The size of the tables with their headers (the selected condition's label left out). */
	Dimension getContentSize() {
		RuleTable rules = ruleHolder.getRuleTable();
		int left = Math.max(conditionTable.getPreferredSize().width, actionTable.getPreferredSize().width);
		// The left side stacks two headers and two tables, the right side one of each. The taller
		// side sets the height.
		int height = Math.max(conditionTable.getTableHeader().getPreferredSize().height + conditionTable.getPreferredSize().height
				+ actionTable.getTableHeader().getPreferredSize().height + actionTable.getPreferredSize().height,
				rules.getTableHeader().getPreferredSize().height + rules.getPreferredSize().height);
		return new Dimension(left + rules.getPreferredSize().width, height);
	}

	/** Lays the tables out at the size (say the full content size for an export). */
	void applySize(Dimension size) {
		setSize(size);
		layoutAll(this);
	}

	/**
	 * Lays a parent out before its children, since their sizes come from the parent's layout. This
	 * works without the tables being shown.
	 */
	private static void layoutAll(Container c) {
		c.doLayout();
		for (Component child : c.getComponents()) {
			if (child instanceof Container) {
				layoutAll((Container) child);
			}
		}
	}

	void uninstall() {
		for (JTable table : getAllTables()) {
			table.setEnabled(false);
		}
	}

	/**
	 * Detaching the element removes the listener and leaves the tables empty.
	 */
	void dispose() {
		setElement(null);
	}
}
