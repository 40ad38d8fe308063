/*
 * Forwards every mouse release on the component it is attached to to
 * SidePanelController.handleMouseReleased.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class PanelReleaseListener extends MouseAdapter {
   final SidePanelController panel;

   PanelReleaseListener(SidePanelController panel) {
      this.panel = panel;
   }

   public void mouseReleased(MouseEvent e) {
      this.panel.handleMouseReleased();
   }
}
