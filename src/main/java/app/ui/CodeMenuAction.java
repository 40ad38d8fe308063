package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.HashSet;

import javax.swing.JTable;

/**
 * Class CodeMenuAction is called upon when a code menu item is selected. It
 * determines whether the menu item was selected or deselected and updates
 * the code set in the table accordingly.
 */
class CodeMenuAction implements ActionListener {
    /**
     * Reference to the table being edited.
     */
    final JTable table;

    /**
     * Row index of the cell to edit.
     */
    final int row;

    /**
     * Column index of the cell to edit.
     */
    final int column;

    /**
     * Chart type used for sorting the codes.
     */
    final ChartType chartType;

    /**
     * Selection listener to be called upon when the selected menu
     * item changes.
     */
    final CodeSelectionListener callback;

    /**
     * Reference to the menu item that was fired.
     */
    final CodeMenuItem menuItem;

    /**
     * Constructs a new listener that is called when a menu item is
     * selected or deselected.
     * 
     * @param menuItem The menu item that the action method is called for.
     * @param table The table to manipulate.
     * @param row Row to manipulate.
     * @param column Column to manipulate.
     * @param chartType The chart type of the code set (used for sorting the
     *        codes in the set after the new menu item has been added).
     * @param callback Listener notified of the selected codes.
     */
    CodeMenuAction(CodeMenuItem menuItem, JTable table, int row, int column, ChartType chartType,
            CodeSelectionListener callback) {
        this.menuItem = menuItem;
        this.table = table;
        this.row = row;
        this.column = column;
        this.chartType = chartType;
        this.callback = callback;
    }

    public void actionPerformed(ActionEvent event) {
        // The cell value is read fresh on each click, so the action sees edits made by other
        // items.
        CodeSet codeSet = (CodeSet)table.getValueAt(row, column);

        if (menuItem.isSelected()) {
            // A cell with no code set gets a new one; the cell always holds a code set, which is
            // what the next click reads.
            if (codeSet == null) {
                codeSet = new CodeSet(null, null);
            }
            codeSet.addCode(menuItem.code, chartType);
            table.setValueAt(codeSet, row, column);
        } else {
            if (codeSet != null) {
                codeSet.removeCode(menuItem.code);
                table.setValueAt(codeSet, row, column);
            }
        }

        // Ensure we know what the list looks like.
        if (codeSet == null) {
            codeSet = (CodeSet)table.getValueAt(row, column);
        }

        // Update cell...
        table.repaint(table.getCellRect(row, column, true));

        // Notify the listener of the codes now in the cell.
        if (codeSet != null) {
            // Listeners get a set, so order is not passed on.
            HashSet selectedElements = new HashSet();

            selectedElements.addAll(Arrays.asList(codeSet.getCodes()));

            callback.selectionChanged(selectedElements);
        }
    }

}
