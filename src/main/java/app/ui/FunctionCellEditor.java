/*
 * Table cell editor on an editable combo box holding an empty first item, then each name in
 * ViewColumnProperty.FUNCTIONS in call syntax; typed values outside the list are allowed.
 */
package app.ui;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;

public class FunctionCellEditor extends DefaultCellEditor
{
   public FunctionCellEditor()
   {
      super(new JComboBox());
      JComboBox comboBox = (JComboBox) getComponent();
      comboBox.setEditable(true);
      comboBox.addItem("");
      String[] functions = ViewColumnProperty.FUNCTIONS;
      for (int i = 0; i < functions.length; i++)
      {
         comboBox.addItem(FunctionProperty.toCallSyntax(functions[i]));
      }
   }
}
