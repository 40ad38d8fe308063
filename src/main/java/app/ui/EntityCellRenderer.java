/*
 * Table cell renderer that shows a ColumnValue as its toString text and any other value, null
 * included, as a single space, leaving selection, focus and colours to DefaultTableCellRenderer.
 */
package app.ui;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class EntityCellRenderer extends DefaultTableCellRenderer
{
    /** @see javax.swing.table.DefaultTableCellRenderer#getTableCellRendererComponent(javax.swing.JTable,
     *      java.lang.Object, boolean, boolean, int, int)
     *
     */
    public Component getTableCellRendererComponent(JTable table, Object value,
            boolean isSelected, boolean hasFocus, int row, int column)
    {
        String s = " ";

        if (value instanceof ColumnValue)
        {
            s = value.toString();
        }

        return super.getTableCellRendererComponent(table, s, isSelected, hasFocus, row, column);
    }
}
