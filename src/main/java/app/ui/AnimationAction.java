/*
 * Menu handler that, when the Animation item is chosen, sends one fixed command string to the
 * editor held by the owning BPMN diagram menu.
 */
package app.ui;

import com.vp.plugin.action.VPAction;
import com.vp.plugin.action.VPContext;

import java.awt.event.ActionEvent;

class AnimationAction extends MenuAction {
   final BpmnDiagramMenu diagramMenu;

   AnimationAction(BpmnDiagramMenu diagramMenu) {
      this.diagramMenu = diagramMenu;
   }

   @Override
   public void performAction(VPAction action, VPContext context,
         ActionEvent e) {
      diagramMenu.editor.executeCommand("nSwAmDlBx");
   }
}
