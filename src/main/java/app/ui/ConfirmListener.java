/*
 * Confirms the option dialog by recording result 0, which selectedValue treats as accepted, and
 * only then closing it.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConfirmListener implements ActionListener {
   final OptionDialog owner;

   ConfirmListener(OptionDialog owner) {
      this.owner = owner;
   }

   public void actionPerformed(ActionEvent event) {
      this.owner.setResult(0);
      this.owner.closeDialog();
   }
}
