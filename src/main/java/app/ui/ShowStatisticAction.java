/*
 * Counts the shapes a tool lists by their model element's type and shows the totals in an
 * information dialog, one "type: count" line each. The TreeMap keeps the lines sorted by type
 * name.
 */
package app.ui;

import com.vp.plugin.action.VPAction;
import com.vp.plugin.action.VPContext;

import java.awt.event.ActionEvent;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JOptionPane;

/**
 * Shows how many shapes of each element type the diagram holds.
 */
class ShowStatisticAction extends MenuAction {
	final BpmnDiagramMenu diagramMenu;
	final ProcedureSelectionTool tool;

	ShowStatisticAction(BpmnDiagramMenu diagramMenu, ProcedureSelectionTool tool) {
		this.diagramMenu = diagramMenu;
		this.tool = tool;
	}

	static String statistic(EditorTool tool) {
		Map<String, Integer> counts = new TreeMap<String, Integer>();
		for (DiagramShape s : tool.getElements()) {
			// Shapes with no model element are counted together under "?".
			String type = s.getModel() == null ? "?" : s.getModel().getModelType();
			Integer n = counts.get(type);
			// A type seen for the first time stores 1; e.g. three "Task" shapes leave Task mapped
			// to 3, printed as "Task: 3".
			counts.put(type, Integer.valueOf(n == null ? 1 : n.intValue() + 1));
		}
		StringBuilder text = new StringBuilder();
		for (Map.Entry<String, Integer> e : counts.entrySet()) {
			text.append(e.getKey()).append(": ").append(e.getValue()).append('\n');
		}
		return text.toString();
	}

	@Override
	public void performAction(VPAction action, VPContext context, ActionEvent e) {
		JOptionPane.showMessageDialog(diagramMenu.getInvoker(), statistic(tool),
				Messages.getInstance().translate("Statistic"), JOptionPane.INFORMATION_MESSAGE);
	}
}
