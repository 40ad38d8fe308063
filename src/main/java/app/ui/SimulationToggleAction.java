/*
 * Handles the animation panel check box: stores its selected state in the shared options and, when
 * the panel is now shown while panel mode is 2, resets panel mode to 0.
 */
package app.ui;

import com.vp.plugin.action.VPAction;
import com.vp.plugin.action.VPContext;

import java.awt.event.ActionEvent;

import javax.swing.JCheckBoxMenuItem;

class SimulationToggleAction extends MenuAction {
   final BpmnDiagramMenu diagramMenu;

   SimulationToggleAction(BpmnDiagramMenu diagramMenu) {
      this.diagramMenu = diagramMenu;
   }

   @Override
   public void performAction(VPAction action, VPContext context,
         ActionEvent e) {
      // Requires the event source to be the check box item; another source causes a
      // ClassCastException.
      JCheckBoxMenuItem mi = (JCheckBoxMenuItem) e.getSource();
      boolean isSel = mi.isSelected();
      AppContext.getInstance().getOptions().setShowAnimationPanel(isSel);

      // reset panel mode 2 once the animation panel is shown
      if (AppContext.getInstance().getOptions().isShowAnimationPanel()
            && 2 == AppContext.getInstance().getOptions().getPanelMode()) {
         AppContext.getInstance().getOptions().setPanelMode((byte) 0);
      }
   }
}
