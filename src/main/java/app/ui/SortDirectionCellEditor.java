package app.ui;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;

public class SortDirectionCellEditor extends DefaultCellEditor
{
   /**
    * Constructs a new cell editor for selecting the direction, by which a view
    * will be sorted.
    */
   public SortDirectionCellEditor()
   {
      super(new JComboBox());
      JComboBox comboBox = (JComboBox) getComponent();
      // The empty first item stands for no sort direction.
      comboBox.addItem("");
      comboBox.addItem(ViewColumnProperty.ASCENDING);
      comboBox.addItem(ViewColumnProperty.DESCENDING);
   }
}
