package app.ui;

import java.awt.Dimension;
import java.awt.Graphics2D;

import vpsdenb.component.DiagramComponent;

/**
 * One diagram to print, drawn by the open diagram's renderer at its full size; a decision table
 * diagram is drawn by its view (DecisionTableView).
 */
public class PrintSource {
	private final EditorTool diagram;
	private DecisionTableView tableView;

	public PrintSource(EditorTool diagram) {
		this.diagram = diagram;
	}

	public EditorTool getDiagram() {
		return diagram;
	}

	/** The view a decision table diagram is drawn by, made on first use. */
	private DecisionTableView tableView() {
		// Made once and kept, so measuring and painting use the same view.
		if (tableView == null) {
			tableView = new DecisionTableView((DecisionTableDiagram) diagram);
		}
		return tableView;
	}

	public Dimension getSize() {
		if (diagram instanceof DecisionTableDiagram) {
			return new Dimension(tableView().getContentWidth(), tableView().getContentHeight());
		}
		// A new component each call. Its preferred size is the diagram's full size.
		return new DiagramComponent(diagram).getPreferredSize();
	}

	public void paint(Graphics2D g) {
		if (diagram instanceof DecisionTableDiagram) {
			tableView().paintTo(g, null);
			return;
		}
		DiagramComponent c = new DiagramComponent(diagram);
		// A new component has size 0 by 0, so it is first sized to the full diagram.
		c.setSize(c.getPreferredSize());
		c.paint(g);
	}
}
