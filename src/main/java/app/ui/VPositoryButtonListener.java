/*
 * Sends clicks on the default repository type button to RepositoryTypePanel.onVPositorySelected.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class VPositoryButtonListener implements ActionListener
{
   final RepositoryTypePanel panel;

   VPositoryButtonListener(RepositoryTypePanel p)
   {
      panel = p;
   }

   public void actionPerformed(ActionEvent e)
   {
      panel.onVPositorySelected();
   }
}
