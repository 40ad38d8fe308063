package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sets the diagram's lane header mode to the chosen item's value (0 Auto, 1 Always Show, 2 Always
 * Hide).
 */
class LaneHeaderListener implements ActionListener {
	final BpmnDiagramMenu diagramMenu;

	LaneHeaderListener(BpmnDiagramMenu diagramMenu) {
		this.diagramMenu = diagramMenu;
	}

	public void actionPerformed(ActionEvent e) {
		((ProcedureSelectionTool) diagramMenu.editor).setShowLaneHeader(Integer.parseInt(e.getActionCommand()));
	}
}
