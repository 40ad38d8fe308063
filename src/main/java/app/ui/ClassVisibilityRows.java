/*
 * Adds a Visibility row after the Active row of ClassActiveRows, showing a value from
 * VisibilityValues and writing the string back to the visibility property after recording it for
 * undo.
 */
package app.ui;

class ClassVisibilityRows extends ClassActiveRows {
   private static final int EXTRA_ROWS = 1;

   private final int visibilityIndex;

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
      if ( row == visibilityIndex) {
         UndoManager.record( element.getModelPropertyByName( "visibility"));
         // Unlike the boolean rows, the value is stored as a String, so the cell must deliver
         // text.
         element.setModelProperty( "visibility", (String)value );
      } else {
         super.setValueAt( value, row, column );
      }
   }

   @Override
   public Object getValueAt( int row, int column ) {
      Object value = null;

      if ( row == visibilityIndex) {
         if ( column == 0 ) {
            value = "Visibility";
         } else if ( column == 1 ) {
            value = VisibilityValues.forElement( element);
         }
      } else {
         value = super.getValueAt( row, column );
      }

      return value;
   }

   ClassVisibilityRows() {
      // This base already includes the Active row: with a ClassPropertyRows base of b, Active is
      // b+1 and Visibility is b+2.
      int baseIndex = super.getBaseIndex();
      int rowIndex = baseIndex + 1;
      visibilityIndex = rowIndex++;
   }
}
