/*
 * Adds one Active row after the rows of ClassPropertyRows, with the label in column 0 and the
 * element's active flag in column 1. Writes record the property with UndoManager before setting
 * it; other rows go to the superclass.
 */
package app.ui;

class ClassActiveRows extends ClassPropertyRows {
   private static final int EXTRA_ROWS = 1;

   private final int activeIndex;

   @Override
   public int getRowCount() {
      return super.getRowCount() + EXTRA_ROWS;
   }

   /**
    * Shifted by one so that a subclass such as ClassVisibilityRows places its row after Active.
    */
   @Override
   protected int getBaseIndex() {
      return super.getBaseIndex() + EXTRA_ROWS;
   }

   @Override
   public void setValueAt( Object value, int row, int column ) {
      boolean booleanValue;

      // The value must be a Boolean or the cast throws.
      if ( row == activeIndex) {
         booleanValue = ((Boolean)value).booleanValue();
         UndoManager.record( element.getModelPropertyByName( "active"));
         element.setModelPropertyAsBoolean( "active", booleanValue );
      } else {
         super.setValueAt( value, row, column );
      }
   }

   @Override
   public Object getValueAt( int row, int column ) {
      Object value = null;

      if ( row == activeIndex) {
         if ( column == 0 ) {
            value = "Active";
         } else if ( column == 1 ) {
            value = (element.getModelPropertyAsBoolean( "active")
                     ? Boolean.TRUE : Boolean.FALSE);
         }
      } else {
         value = super.getValueAt( row, column );
      }

      return value;
   }

   ClassActiveRows() {
      // With a ClassPropertyRows base of b, the Active row is b+1.
      int baseIndex = super.getBaseIndex();
      int rowIndex = baseIndex + 1;
      activeIndex = rowIndex++;
   }
}
