package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Shows embedded sub-process content in a separate diagram (mode 0).
 */
class SeparateDiagramListener implements ActionListener {
	final BpmnDiagramMenu diagramMenu;

	SeparateDiagramListener(BpmnDiagramMenu diagramMenu) {
		this.diagramMenu = diagramMenu;
	}

	/**
	 * The menu's editor must be a ProcedureSelectionTool, or the cast throws ClassCastException.
	 */
	public void actionPerformed(ActionEvent e) {
		((ProcedureSelectionTool) diagramMenu.editor).setSubProcessContentMode(0);
	}
}
