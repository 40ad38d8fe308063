/*
 * Asks, through an OK/Cancel dialog holding one check box, whether the diagram editor shows
 * element ids, and stores the answer as the editor's "showId" property only when OK is chosen.
 */
package app.ui;

import com.vp.plugin.action.VPAction;
import com.vp.plugin.action.VPContext;

import java.awt.event.ActionEvent;

import javax.swing.JCheckBox;
import javax.swing.JOptionPane;

/**
 * Asks whether the diagram shows the ids of its elements and stores the answer in the diagram.
 */
class ShowIdOptionsAction extends MenuAction {
	final BpmnDiagramMenu diagramMenu;

	ShowIdOptionsAction(BpmnDiagramMenu diagramMenu) {
		this.diagramMenu = diagramMenu;
	}

	@Override
	public void performAction(VPAction action, VPContext context, ActionEvent e) {
		Messages m = Messages.getInstance();
		JCheckBox showId = new JCheckBox(m.translate("Show ID"),
				Boolean.TRUE.equals(diagramMenu.editor.getProperty("showId")));
		if (JOptionPane.showConfirmDialog(diagramMenu.getInvoker(), showId, m.translate("Configure Show ID Options"),
				JOptionPane.OK_CANCEL_OPTION) == JOptionPane.OK_OPTION) {
			diagramMenu.editor.setProperty("showId", Boolean.valueOf(showId.isSelected()));
		}
	}
}
