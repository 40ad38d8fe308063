/*
 * Refreshes the side panel when the "0PostManiaStatus" property changes and ignores other
 * properties. On the event dispatch thread the refresh runs at once; on any other thread it is
 * queued there through PostManiaRunnable.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.SwingUtilities;

class PostManiaListener implements PropertyChangeListener {
   final SidePanelController panel;

   PostManiaListener(SidePanelController panel) {
      this.panel = panel;
   }

   public void propertyChange(PropertyChangeEvent e) {
      if (!"0PostManiaStatus".equals(e.getPropertyName())) {
         return;
      } else {
         if (SwingUtilities.isEventDispatchThread()) {
            this.panel.refreshSidePanel(true);
         } else {
            SwingUtilities.invokeLater(new PostManiaRunnable(this));
         }

      }
   }
}
