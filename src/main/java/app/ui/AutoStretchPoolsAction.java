package app.ui;

import com.vp.plugin.action.VPAction;
import com.vp.plugin.action.VPContext;

import java.awt.event.ActionEvent;

import javax.swing.JCheckBoxMenuItem;

/**
 * Checkbox handler that turns the diagram's auto stretching of pools on (1) or off (0).
 */
class AutoStretchPoolsAction extends MenuAction {
	final BpmnDiagramMenu diagramMenu;

	AutoStretchPoolsAction(BpmnDiagramMenu diagramMenu) {
		this.diagramMenu = diagramMenu;
	}

	@Override
	public void performAction(VPAction action, VPContext context, ActionEvent e) {
		// The checkbox state after the click decides; the cast expects a ProcedureSelectionTool
		// editor, which takes 1 for on and 0 for off.
		boolean on = ((JCheckBoxMenuItem) e.getSource()).isSelected();
		((ProcedureSelectionTool) diagramMenu.editor).setAutoStretchPools(on ? 1 : 0);
	}
}
