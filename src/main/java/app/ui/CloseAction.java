/*
 * Closes the owning panel mode on click by calling closePanel, which hides the side panel's detail
 * area.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CloseAction implements ActionListener {

   final DefaultPanelMode panel;

   CloseAction(DefaultPanelMode panel) {
      this.panel = panel;
   }

   public void actionPerformed(ActionEvent e) {
      panel.closePanel();
   }
}
