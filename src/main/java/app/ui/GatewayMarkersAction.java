package app.ui;

import com.vp.plugin.action.VPAction;
import com.vp.plugin.action.VPContext;

import java.awt.event.ActionEvent;

import javax.swing.JCheckBoxMenuItem;

/**
 * Checkbox handler that shows or hides the markers of the diagram's data-based gateways.
 */
class GatewayMarkersAction extends MenuAction {
	final BpmnDiagramMenu diagramMenu;

	GatewayMarkersAction(BpmnDiagramMenu diagramMenu) {
		this.diagramMenu = diagramMenu;
	}

	@Override
	public void performAction(VPAction action, VPContext context, ActionEvent e) {
		// The event's source must be the JCheckBoxMenuItem, and the menu's editor a
		// ProcedureSelectionTool, or a cast throws.
		boolean on = ((JCheckBoxMenuItem) e.getSource()).isSelected();
		((ProcedureSelectionTool) diagramMenu.editor).setDataBasedGatewayMarkersVisible(on);
	}
}
