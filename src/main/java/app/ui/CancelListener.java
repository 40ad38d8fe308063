/*
 * Closes the owning option dialog when Cancel is pressed; unlike the OK path, it sets no result
 * first.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CancelListener implements ActionListener {
   final OptionDialog owner;

   CancelListener(OptionDialog owner) {
      this.owner = owner;
   }

   public void actionPerformed(ActionEvent event) {
      this.owner.closeDialog();
   }
}
