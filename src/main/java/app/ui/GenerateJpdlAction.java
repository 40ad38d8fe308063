package app.ui;

import com.vp.plugin.action.VPAction;
import com.vp.plugin.action.VPContext;

import java.awt.event.ActionEvent;

/**
 * Stand-in for the jPDL generator, which this program does not hold: tells the user so.
 */
class GenerateJpdlAction extends MenuAction {
	final BpmnDiagramMenu diagramMenu;
	final ProcedureSelectionTool tool;

	GenerateJpdlAction(BpmnDiagramMenu diagramMenu, ProcedureSelectionTool tool) {
		this.diagramMenu = diagramMenu;
		this.tool = tool;
	}

	@Override
	public void performAction(VPAction action, VPContext context, ActionEvent e) {
		// Only a message is shown; nothing is generated and the tool is not used.
		Messages m = Messages.getInstance();
		// The dialog is shown over the menu's invoker, with both texts translated.
		DialogUtil.showDialog(diagramMenu.getInvoker(), m.translate("jPDL can't be generated here."),
				m.translate("Generate jPDL"), javax.swing.JOptionPane.INFORMATION_MESSAGE);
	}
}
