/*
 * Records the option button that fired as the dialog's selection and enables OK; the event source
 * must be an OptionButton.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SelectionListener implements ActionListener {
   final OptionDialog owner;

   SelectionListener(OptionDialog owner) {
      this.owner = owner;
   }

   public void actionPerformed(ActionEvent event) {
      this.owner.selected = (OptionButton)event.getSource();
      this.owner.getOkButton().setEnabled(true);
   }
}
