/*
 * Lets a left-button double-click on an option act like pressing OK, by calling doClick on the
 * dialog's OK button so the usual OK action listeners run.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

class DoubleClickListener extends MouseAdapter {
   final OptionDialog owner;

   DoubleClickListener(OptionDialog owner) {
      super();
      this.owner = owner;
   }

   @Override
   public void mouseClicked(MouseEvent event) {
      if (SwingUtilities.isLeftMouseButton(event) && event.getClickCount() >= 2) {
         this.owner.getOkButton().doClick();
      }

   }
}
