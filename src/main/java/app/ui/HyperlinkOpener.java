/*
 * Opens hyperlinks from the login dialog's message pane with DesktopOpener, but only on
 * activation; hover enter and exit events are ignored.
 */
package app.ui;

import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

class HyperlinkOpener implements HyperlinkListener
{
   final LoginDialog dialog;

   HyperlinkOpener(LoginDialog d)
   {
	   dialog = d;
   }

   public void hyperlinkUpdate(HyperlinkEvent e)
   {
      if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED)
      {
         DesktopOpener.open(e.getURL().toString(), dialog);
      }
   }

}
