/*
 * Runnable that calls LoginDialog.fitPreferredSize when the Swing event queue runs it.
 */
package app.ui;

class DeferredResizeTask implements Runnable
{
   final LoginDialog dialog;

   DeferredResizeTask(LoginDialog d)
   {
	   dialog = d;
   }

   public void run()
   {
	   dialog.fitPreferredSize();
   }

}
