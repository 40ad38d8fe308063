/*
 * Asks for the name of a duplicated wireframe, using a content pane with a single name field. onOk
 * accepts the name only if it is not blank and not among the given existing names, and then sets
 * result 0. onCancel sets result 2.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.HashSet;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

class DuplicateWireframeDialog extends BaseDialog {
   private final HashSet existingNames;
   private JTextField nameField;
   final WireframeDiagramEditor owner;

   public DuplicateWireframeDialog(WireframeDiagramEditor owner, HashSet existingNames, String initialName) {
      super(Messages.getInstance().translate("Duplicate Wireframe"), Messages.getInstance().translate("Create new wirefame base on the current wireframe."), BaseDialog.DEFAULT_OPTION, null);
      this.owner = owner;
      this.existingNames = existingNames;
      // nameField is created in createContentPane, so that method must already have run during the
      // base constructor; otherwise this line throws NullPointerException.
      this.nameField.setText(initialName);
      this.setDialogTitle(Messages.getInstance().translate("Duplicate Wireframe"));
      AbstractButton okButton = this.getOkButton();
      okButton.setText(Messages.getInstance().translate("Duplicate"));
      okButton.setMnemonic('d');
      okButton.setPreferredSize(null);
      ButtonRow buttonRow = new ButtonRow();
      buttonRow.addButton(okButton);
      buttonRow.setButtonWidth(75);
   }

   @Override
   public Component createContentPane() {
      JLabel label = new JLabel(Messages.getInstance().translate("Name:"));
      label.setDisplayedMnemonic('n');
      this.nameField = new JTextField(30);
      label.setLabelFor(this.nameField);
      JPanel row = new JPanel();
      row.setLayout(new BorderLayout(10, 2));
      row.add(label, "West");
      row.add(this.nameField, "Center");
      JPanel content = new JPanel();
      content.setLayout(new BorderLayout(10, 2));
      content.add(row, "North");
      return content;
   }

   @Override
   protected void onOk() {
      String name = this.getNameField();
      // Blankness is judged on the trimmed text, so "   " is rejected; the duplicate check below
      // and the returned name use the untrimmed text.
      if (name.trim().length() == 0) {
         DialogUtil.showError(this.nameField, Messages.getInstance().translate("Please input a new wireframe name."));
         // Focus goes back to the field with its text selected, so the user can type over it at
         // once.
         this.nameField.requestFocus();
         this.nameField.selectAll();
      } else if (this.existingNames.contains(name)) {
         DialogUtil.showError(this.nameField, Messages.getInstance().format("Wireframe \"{0}\" already exists.\nPlease input another name.", name));
         this.nameField.requestFocus();
         this.nameField.selectAll();
      } else {
         this.setResult(0);
         this.closeDialog();
      }

   }

   @Override
   protected void onCancel() {
      this.setResult(2);
      this.closeDialog();
   }

   public String getNameField() {
      return this.nameField.getText();
   }
}
