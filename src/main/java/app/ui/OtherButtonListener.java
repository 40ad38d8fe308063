/*
 * Sends clicks on the other-repository type button to RepositoryTypePanel.onOtherSelected.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OtherButtonListener implements ActionListener
{
   final RepositoryTypePanel panel;

   OtherButtonListener(RepositoryTypePanel p)
   {
      panel = p;
   }

   public void actionPerformed(ActionEvent e)
   {
      panel.onOtherSelected();
   }
}
