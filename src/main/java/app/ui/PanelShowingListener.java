/*
 * Refreshes the side panel when the "ShowPostManiaSidePanel" property changes, but only while the
 * controller's side panel exists and is showing; other property names are ignored.
 */
package app.ui;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class PanelShowingListener implements PropertyChangeListener {
   final SidePanelController panel;

   PanelShowingListener(SidePanelController panel) {
      this.panel = panel;
   }

   public void propertyChange(PropertyChangeEvent e) {
      Component topLevel = this.panel.getSidePanel();
      if (topLevel != null && topLevel.isShowing() && "ShowPostManiaSidePanel".equals(e.getPropertyName())) {
         this.panel.refreshSidePanel(true);
      }

   }
}
