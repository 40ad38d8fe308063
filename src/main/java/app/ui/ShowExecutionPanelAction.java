package app.ui;

import com.vp.plugin.action.VPAction;
import com.vp.plugin.action.VPContext;

import java.awt.event.ActionEvent;

import javax.swing.JCheckBoxMenuItem;

/**
 * Checkbox handler that stores the execution panel visibility in the global options.
 */
class ShowExecutionPanelAction extends MenuAction {
	final BpmnDiagramMenu diagramMenu;

	ShowExecutionPanelAction(BpmnDiagramMenu diagramMenu) {
		this.diagramMenu = diagramMenu;
	}

	@Override
	public void performAction(VPAction action, VPContext context, ActionEvent e) {
		// The event source must be a JCheckBoxMenuItem. Its check state after the click is stored;
		// the panel itself is not touched here.
		AppContext.getInstance().getOptions().setShowExecutionPanel(((JCheckBoxMenuItem) e.getSource()).isSelected());
	}
}
