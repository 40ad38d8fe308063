/*
 * Connects the Reset button to the panel, so each click reloads its show and sort models.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ColumnConfigResetListener implements ActionListener
{
   final ColumnConfigPanel owner;
   ColumnConfigResetListener(ColumnConfigPanel p)
   {
      owner = p;
   }

   public void actionPerformed(ActionEvent e)
   {
      // Reset changes
      owner.reset();
   }
}
