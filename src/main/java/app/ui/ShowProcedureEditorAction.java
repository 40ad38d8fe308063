package app.ui;

import com.vp.plugin.action.VPAction;
import com.vp.plugin.action.VPContext;

import java.awt.event.ActionEvent;

import javax.swing.JCheckBoxMenuItem;

/**
 * Checkbox handler that stores the procedure editor visibility in the global options.
 */
class ShowProcedureEditorAction extends MenuAction {
	final BpmnDiagramMenu diagramMenu;

	ShowProcedureEditorAction(BpmnDiagramMenu diagramMenu) {
		this.diagramMenu = diagramMenu;
	}

	@Override
	public void performAction(VPAction action, VPContext context, ActionEvent e) {
		// The event source must be a JCheckBoxMenuItem. Its check state after the click is stored;
		// the editor itself is not touched here.
		AppContext.getInstance().getOptions().setShowProcedureEditor(((JCheckBoxMenuItem) e.getSource()).isSelected());
	}
}
