/*
 * Shows a ToolbarItem in the side panel when it gains focus and hides it when focus leaves. It
 * hides the item only if it is the panel's active item and focus went outside the item's own
 * component; a null opposite component also counts as leaving.
 */
package app.ui;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.SwingUtilities;

class ItemFocusListener implements FocusListener {
   final ToolbarItem item;
   final SidePanelController panel;

   ItemFocusListener(SidePanelController panel, ToolbarItem item) {
      this.panel = panel;
      this.item = item;
   }

   public void focusGained(FocusEvent e) {
      this.panel.showItem(this.item);
   }

   public void focusLost(FocusEvent e) {
      if (this.panel.activeItem == this.item) {
         if (e.getOppositeComponent() == null || !SwingUtilities.isDescendingFrom(e.getOppositeComponent(), this.item.getComponent())) {
            this.panel.hideItem(this.item);
         }
      }

   }
}
