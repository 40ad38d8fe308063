/*
 * Responds to every checkbox item change, selecting or deselecting, by updating the proxy detail
 * fields.
 */
package app.ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ProxyToggleListener implements ItemListener
{
   final ProxySettingsPanel panel;

   ProxyToggleListener(ProxySettingsPanel p)
   {
	   panel = p;
   }

   public void itemStateChanged(ItemEvent e)
   {
	   panel.updateProxyFields();
   }

}
