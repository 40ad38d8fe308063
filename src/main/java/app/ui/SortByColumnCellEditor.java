/*
 * Table cell editor offering sort positions 1 to n for a view column, where n is the number of
 * elements in the view's sort-by column list.
 */
package app.ui;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;

public class SortByColumnCellEditor extends DefaultCellEditor
{
   /**
    * Constructs a new cell editor for selecting the column, by which a view
    * will be sorted.
    */
   public SortByColumnCellEditor()
   {
      super(new JComboBox());
   }

   /** @see javax.swing.DefaultCellEditor#getTableCellEditorComponent(javax.swing.JTable,
    *      java.lang.Object, boolean, int, int)
    *
    */
   public Component getTableCellEditorComponent(JTable table, Object value,
            boolean isSelected, int row, int column)
   {
      // Items are rebuilt each time editing starts, so they follow the current sort-by list; the
      // table's model must be a ViewColumnsTableModel. Example: three elements give 1, 2 and 3,
      // while no sort-by expression or no list leaves the combo empty.
      JComboBox comboBox = ((JComboBox) getComponent());
      comboBox.removeAllItems();
      ViewColumnsTableModel model = (ViewColumnsTableModel) table.getModel();
      DbView dbView = model.getView();
      ViewSortBy sortByExpression = dbView.getSortBy();
      if (sortByExpression != null)
      {
         ViewSortByColumnList elements = sortByExpression.getViewSortByColumnList(false);
         if (elements != null)
         {
            for (int i = 0; i < elements.metaModelElementCount(); i++)
            {
               comboBox.addItem(new Integer(i + 1));
            }
         }
      }
      // The superclass then selects value in the rebuilt combo.
      return super.getTableCellEditorComponent(table, value, isSelected, row, column);
   }
}
