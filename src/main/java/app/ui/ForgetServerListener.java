/*
 * Handles the forget-server button. When the dialog's serverInfo is a ServerRepositoryInfo, it
 * resets that object in place to fixed defaults, saves it with loginManager.saveRepository and
 * reloads it into whichever repository panels exist. The button is hidden in every case, including
 * when serverInfo is of another type or null.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ForgetServerListener implements ActionListener
{
   final LoginDialog loginDialog;

   ForgetServerListener(LoginDialog dialog)
   {
	   loginDialog = dialog;
   }

   public void actionPerformed(ActionEvent e)
   {
      RepositoryInfo si = loginDialog.serverInfo;
      if (si instanceof ServerRepositoryInfo)
      {
         ServerRepositoryInfo sr = (ServerRepositoryInfo)si;
         // Host, account, URL, password and every tool path become null, and both ports get fixed
         // default strings; the reset object is saved before the panels reload from it.
         sr.setHost((String)null);
         sr.setAccount(null);
         sr.setSecure(true);
         sr.setWebServer(false);
         sr.setUrl(null);
         sr.setSecondaryPort("1999");
         sr.setPassword(null);
         sr.setPort("8080");
         sr.setRepositoryPath(null);
         sr.setServerType(ServerType.Standalone);
         sr.setSvnPath(null);
         sr.setCvsPath(null);
         sr.setClearcasePath(null);
         sr.setPerforcePath(null);
         loginDialog.loginManager.saveRepository(sr);

         // Both panels are created only when first shown, so either may still be null here.
         if (loginDialog.otherPanel != null)
         {
        	 loginDialog.otherPanel.loadConnection(sr);
         }

         if (loginDialog.vpositoryPanel != null)
         {
        	 loginDialog.vpositoryPanel.loadConnection(sr);
         }
      }

      loginDialog.forgetServerButton.setVisible(false);
   }

}
