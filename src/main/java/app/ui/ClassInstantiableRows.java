/*
 * Adds one Instantiable row after the rows of ClassPropertyRows, with the label in column 0 and
 * the element's instantiable flag in column 1. Writes record the property with UndoManager before
 * setting it; other rows go to the superclass.
 */
package app.ui;

class ClassInstantiableRows extends ClassPropertyRows {
   private static final int EXTRA_ROWS = 1;

   private final int instantiableIndex;

   @Override
   public int getRowCount() {
      return super.getRowCount() + EXTRA_ROWS;
   }

   @Override
   protected int getBaseIndex() {
      return super.getBaseIndex() + EXTRA_ROWS;
   }

   @Override
   public void setValueAt( Object value, int row, int column ) {
      boolean booleanValue;

      // The value must be a Boolean or the cast throws; the old property is recorded for undo
      // before the change.
      if ( row == instantiableIndex) {
         booleanValue = ((Boolean)value).booleanValue();
         UndoManager.record( element.getModelPropertyByName( "instantiable"));
         element.setModelPropertyAsBoolean( "instantiable", booleanValue );
      } else {
         super.setValueAt( value, row, column );
      }
   }

   @Override
   public Object getValueAt( int row, int column ) {
      Object value = null;

      if ( row == instantiableIndex) {
         if ( column == 0 ) {
            value = "Instantiable";
         } else if ( column == 1 ) {
            value = (element.getModelPropertyAsBoolean( "instantiable")
                     ? Boolean.TRUE : Boolean.FALSE);
         }
      } else {
         value = super.getValueAt( row, column );
      }

      return value;
   }

   ClassInstantiableRows() {
      // The super call is not dispatched to overrides, so the row always lands one past the
      // ClassPropertyRows base; a base of 4 gives row 5.
      int baseIndex = super.getBaseIndex();
      int rowIndex = baseIndex + 1;
      instantiableIndex = rowIndex++;
   }
}
