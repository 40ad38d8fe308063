/*
 * When a toolbar item's action fires, shows a hint at the item's component, passing the id of the
 * model element the item refers to.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToolbarItemHintListener implements ActionListener {
   final ToolbarItem item;
   final Component component;
   final SidePanelController panel;

   ToolbarItemHintListener(SidePanelController panel, ToolbarItem item, Component component) {
      this.panel = panel;
      this.item = item;
      this.component = component;
   }

   public void actionPerformed(ActionEvent e) {
      ModelReference modelRef = this.item.getModelReference();
      // The id array is null, not empty, when the item has no model reference.
      HintRegistry.getRenderer().showHint(this.component, 5, modelRef == null ? null : new String[]{modelRef.getId()});
   }
}
