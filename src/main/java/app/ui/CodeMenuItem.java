package app.ui;

import java.awt.Color;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JTable;

/**
 * Class CodeMenuItem is a check box that adds the code element of type
 * <CODE>CodeElement</CODE> referenced by this variable to the code set in the
 * table cell, when the check box choice is "marked".
 */
public class CodeMenuItem extends JCheckBoxMenuItem {
    /**
     * Reference to the code element.
     */
    final CodeElement code;

    /**
     * Constructs a new menu item that is used for adding codes to or removing
     * codes from a code set.
     * 
     * @param code
     *            Code element to assign to the menu item label.
     * @param table
     *            Table that contains the code set.
     * @param callback
     *            Listener notified of the selected codes.
     * @param row
     *            Row at which the code set is located.
     * @param column
     *            Column at which the code set is located.
     * @param chartType
     *            Chart type used for sorting the codes.
     */
    public CodeMenuItem(CodeElement code, JTable table, CodeSelectionListener callback, int row,
            int column, ChartType chartType) {
        // A code with no code string is labelled "<unnamed>", giving "<unnamed>: name".
        super((code.getCode() == null ? "<unnamed>" : code.getCode()) + ": "
                + code.getName());

        this.code = code;
        // The item is drawn in the code's own color, with a contrasting text color for legibility.
        setBackground(new Color(code.getColor()));
        setForeground(ContrastColors.contrastOf(getBackground()));

        // Each item gets its own action bound to the same table cell.
        addActionListener(new CodeMenuAction(this, table, row, column, chartType, callback));
    }
}
