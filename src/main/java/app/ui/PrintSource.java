package app.ui;

import java.awt.Dimension;
import java.awt.Graphics2D;

import vpsdenb.component.DiagramComponent;

/**
 * One diagram to print, drawn by the open diagram's renderer at its full size.
 */
public class PrintSource {
	private final EditorTool diagram;

	public PrintSource(EditorTool diagram) {
		this.diagram = diagram;
	}

	public EditorTool getDiagram() {
		return diagram;
	}

	public Dimension getSize() {
		return new DiagramComponent(diagram).getPreferredSize();
	}

	public void paint(Graphics2D g) {
		DiagramComponent c = new DiagramComponent(diagram);
		c.setSize(c.getPreferredSize());
		c.paint(g);
	}
}
