package app.ui;

import com.vp.plugin.action.VPAction;
import com.vp.plugin.action.VPContext;

import java.awt.event.ActionEvent;

/**
 * Opens the simulation details of the diagram: hands the command to the diagram's view.
 */
class SimulationDetailsAction extends MenuAction {
	final BpmnDiagramMenu diagramMenu;
	final EditorTool tool;

	SimulationDetailsAction(BpmnDiagramMenu diagramMenu, EditorTool tool) {
		this.diagramMenu = diagramMenu;
		this.tool = tool;
	}

	@Override
	public void performAction(VPAction action, VPContext context, ActionEvent e) {
		// The action's own id is handed to the tool as the command to run.
		tool.executeCommand(action.getActionId());
	}
}
