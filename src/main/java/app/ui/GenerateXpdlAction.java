/*
 * Menu handler that passes the menu's invoker and the tool's project context to
 * BpmnDiagramMenu.exportXpdl.
 */
package app.ui;

import com.vp.plugin.action.VPAction;
import com.vp.plugin.action.VPContext;

import java.awt.event.ActionEvent;

/**
 * Exports the open project's business process diagrams to XPDL.
 */
class GenerateXpdlAction extends MenuAction {
	final BpmnDiagramMenu diagramMenu;
	final ProcedureSelectionTool tool;

	GenerateXpdlAction(BpmnDiagramMenu diagramMenu, ProcedureSelectionTool tool) {
		this.diagramMenu = diagramMenu;
		this.tool = tool;
	}

	@Override
	public void performAction(VPAction action, VPContext context, ActionEvent e) {
		// The invoker and project context are read when the item is chosen, not at construction,
		// and each run gets a new ImportMonitor.
		BpmnDiagramMenu.exportXpdl(diagramMenu.getInvoker(), tool.getDiagramManager().getProjectContext(),
				new ImportMonitor());
	}
}
