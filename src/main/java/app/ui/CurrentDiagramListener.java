package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Shows embedded sub-process content in the current diagram (mode 1).
 */
class CurrentDiagramListener implements ActionListener {
	final BpmnDiagramMenu diagramMenu;

	CurrentDiagramListener(BpmnDiagramMenu diagramMenu) {
		this.diagramMenu = diagramMenu;
	}

	/**
	 * The cast fails unless the menu's editor is a ProcedureSelectionTool.
	 */
	public void actionPerformed(ActionEvent e) {
		((ProcedureSelectionTool) diagramMenu.editor).setSubProcessContentMode(1);
	}
}
