package app.ui;

import java.awt.Component;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * Makes a RACI chart from a business process diagram: a row for each task, a column for each
 * lane or pool, and "R" (responsible) where the task lies in the lane. The chart is a chart
 * diagram (chart type 2) whose rows, columns and cells are kept in its properties.
 */
public class RaciDiagramGenerator {

	private static boolean isLane(ModelElement m) {
		return "BPLane".equals(m.getModelType()) || "BPPool".equals(m.getModelType());
	}

	public EditorTool generate(Component owner, EditorTool source) {
		List<DiagramShape> lanes = new ArrayList<DiagramShape>();
		List<DiagramShape> tasks = new ArrayList<DiagramShape>();
		for (DiagramShape s : source.getElements()) {
			// Shapes without a model element are skipped, and a pool counts as a column just as a
			// lane does.
			if (s.getModel() != null && isLane(s.getModel())) {
				lanes.add(s);
			} else if (s.getModel() != null && ("BPTask".equals(s.getModel().getModelType())
					|| "BPSubProcess".equals(s.getModel().getModelType()))) {
				tasks.add(s);
			}
		}
		// Without tasks no chart is made; the user is told and null is returned.
		if (tasks.isEmpty()) {
			JOptionPane.showMessageDialog(owner, Messages.getInstance().translate("The diagram has no task."),
					Messages.getInstance().translate("Generate RACI Diagram"), JOptionPane.INFORMATION_MESSAGE);
			return null;
		}
		DiagramManager manager = source.getDiagramManager();
		EditorTool chart = manager.createDiagram("ChartDiagram",
				source.getName() + " " + Messages.getInstance().translate("RACI Chart"), false, false);
		chart.setProperty("chartType", Integer.valueOf(2));
		chart.setProperty("sourceDiagramIds", new String[] { source.getId() });
		List<ModelElement> rows = new ArrayList<ModelElement>();
		List<ModelElement> columns = new ArrayList<ModelElement>();
		List<String> cells = new ArrayList<String>();
		// The columns follow the order in which the source diagram lists its lanes.
		for (DiagramShape lane : lanes) {
			columns.add(lane.getModel());
		}
		for (DiagramShape task : tasks) {
			rows.add(task.getModel());
			Rectangle r = task.getBounds();
			for (DiagramShape lane : lanes) {
				// A task whose centre lies in several lanes or pools gets an R in each of them. A
				// task outside all of them keeps its row but has no cell.
				if (lane.getBounds().contains(r.getCenterX(), r.getCenterY())) {
					// A cell reads "taskId,laneId,R", e.g. "t1,l2,R".
					cells.add(task.getModel().getId() + "," + lane.getModel().getId() + ",R");
				}
			}
		}
		chart.setProperty("rowElements", rows.toArray(new ModelElement[rows.size()]));
		chart.setProperty("columnElements", columns.toArray(new ModelElement[columns.size()]));
		chart.setProperty("cells", cells.toArray(new String[cells.size()]));
		manager.openDiagram(chart);
		return chart;
	}
}
