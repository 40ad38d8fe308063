/*
 * Hands RACI diagram generation to a new RaciDiagramGenerator, passing the menu's invoker and its
 * editor; this class holds no state of its own beyond the menu reference.
 */
package app.ui;

import com.vp.plugin.action.VPAction;
import com.vp.plugin.action.VPContext;

import java.awt.event.ActionEvent;

class RaciDiagramAction extends MenuAction {
    final BpmnDiagramMenu diagramMenu;

    RaciDiagramAction(BpmnDiagramMenu diagramMenu) {
        this.diagramMenu = diagramMenu;
    }

    @Override
    public void performAction(VPAction action, VPContext context, ActionEvent e) {
        RaciDiagramGenerator generator = new RaciDiagramGenerator();
        generator.generate(diagramMenu.getInvoker(), diagramMenu.editor);
    }
}
