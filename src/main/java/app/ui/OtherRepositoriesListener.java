/*
 * Sends clicks on the dialog's toggle button to LoginDialog.onOtherRepositoriesClicked, which
 * switches between the two panels.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OtherRepositoriesListener implements ActionListener
{
   final LoginDialog loginDialog;

   OtherRepositoriesListener(LoginDialog dialog)
   {
	   loginDialog = dialog;
   }

   public void actionPerformed(ActionEvent e)
   {
	   loginDialog.onOtherRepositoriesClicked();
   }

}
