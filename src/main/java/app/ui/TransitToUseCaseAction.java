package app.ui;

import com.vp.plugin.action.VPAction;
import com.vp.plugin.action.VPContext;

import java.awt.event.ActionEvent;

/**
 * Makes a use case diagram from the tasks of the business process diagram.
 */
class TransitToUseCaseAction extends MenuAction {
	final BpmnDiagramMenu diagramMenu;
	final UseCaseTransition transition;
	final ProcedureSelectionTool tool;

	TransitToUseCaseAction(BpmnDiagramMenu diagramMenu, UseCaseTransition transition, ProcedureSelectionTool tool) {
		this.diagramMenu = diagramMenu;
		this.transition = transition;
		this.tool = tool;
	}

	@Override
	public void performAction(VPAction action, VPContext context, ActionEvent e) {
		// Only the tool is passed on; the action, context and event are not used.
		transition.transit(tool);
	}
}
