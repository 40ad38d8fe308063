/*
 * Property table model that appends two boolean rows, Abstract and Leaf, after the rows of
 * PropertyTableModel and maps them to the element's abstract and leaf properties. Row count and
 * base index both grow by two, so a further subclass can place its own rows after these. Reads and
 * writes on all other rows pass to the superclass.
 */
package app.ui;

class ClassAbstractLeafRows extends PropertyTableModel {
   private static final int EXTRA_ROWS = 2;

   private final int abstractIndex;
   private final int leafIndex;

   @Override
   public int getRowCount() {
      return super.getRowCount() + EXTRA_ROWS;
   }

   /**
    * Reports the last index this class claims, so a subclass constructor starts after the Leaf
    * row.
    */
   @Override
   protected int getBaseIndex() {
      return super.getBaseIndex() + EXTRA_ROWS;
   }

   @Override
   public void setValueAt( Object value, int row, int column ) {
      boolean booleanValue;

      // The value must be a Boolean or the cast throws; the old property is recorded with
      // UndoManager before it is changed.
      if ( row == abstractIndex) {
         booleanValue = ((Boolean)value).booleanValue();
         UndoManager.record( element.getModelPropertyByName( "abstract"));
         element.setModelPropertyAsBoolean( "abstract", booleanValue );
      } else if ( row == leafIndex) {
         booleanValue = ((Boolean)value).booleanValue();
         UndoManager.record( element.getModelPropertyByName( "leaf"));
         element.setModelPropertyAsBoolean( "leaf", booleanValue );
      } else {
         super.setValueAt( value, row, column );
      }
   }

   @Override
   public Object getValueAt( int row, int column ) {
      Object value = null;

      if ( row == abstractIndex) {
         // Column 0 holds the label and column 1 the flag; any other column yields null.
         if ( column == 0 ) {
            value = "Abstract";
         } else if ( column == 1 ) {
            value = (element.getModelPropertyAsBoolean( "abstract")
                     ? Boolean.TRUE : Boolean.FALSE);
         }
      } else if ( row == leafIndex) {
         if ( column == 0 ) {
            value = "Leaf";
         } else if ( column == 1 ) {
            value = (element.getModelPropertyAsBoolean( "leaf")
                     ? Boolean.TRUE : Boolean.FALSE);
         }
      } else {
         value = super.getValueAt( row, column );
      }

      return value;
   }

   ClassAbstractLeafRows() {
      // The super call is not dispatched to overrides, so with a base of 5 the rows are Abstract 6
      // and Leaf 7, and getBaseIndex then reports 7.
      int baseIndex = super.getBaseIndex();
      int rowIndex = baseIndex + 1;
      abstractIndex = rowIndex++;
      leafIndex = rowIndex++;
   }
}
