package app.ui;

import javax.swing.table.AbstractTableModel;

/**
 * The property table of a model element: one row a property, its name in column 0 and its value
 * in column 1. This class shows the Name row; subclasses add their rows after getBaseIndex.
 */
public class PropertyTableModel extends AbstractTableModel {
   protected ModelElement element;

   public void setElement( ModelElement value ) {
      element = value;
      // Every row depends on the element, so the whole table is redrawn.
      fireTableDataChanged();
   }

   public ModelElement getElement() {
      return element;
   }

   public int getRowCount() {
      return 1;
   }

   public int getColumnCount() {
      return 2;
   }

   /** The index of the last row of this class's rows. */
   protected int getBaseIndex() {
      // Row 0 is the Name row; subclasses number their rows from the index after it.
      return 0;
   }

   public boolean isCellEditable( int row, int column ) {
      // Only the value column can be edited, and nothing can be edited while no element is shown.
      return column == 1 && element != null;
   }

   public Object getValueAt( int row, int column ) {
      if ( row == 0 ) {
         return column == 0 ? "Name" : element.getName();
      }
      return null;
   }

   public void setValueAt( Object value, int row, int column ) {
      if ( row == 0 && column == 1 ) {
         element.setName( (String)value );
      }
      fireTableRowsUpdated( row, row );
   }
}
