package vpsdenb.component;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.JComponent;

import app.ui.DiagramManager;
import app.ui.DiagramShape;
import app.ui.EditorTool;

/**
 * An open diagram. Stand-in for the diagram editor's drawing engine: each shape is drawn as a
 * plain box with the name of its model element.
 */
public class DiagramComponent extends JComponent {
	private final EditorTool diagram;

	public DiagramComponent(EditorTool diagram) {
		this.diagram = diagram;
		setBackground(Color.WHITE);
		setOpaque(true);
	}

	public EditorTool getDiagram() {
		return diagram;
	}

	/** Closes this diagram's tab. */
	public void close() {
		DiagramManager.getInstance().close(this);
	}

	public Dimension getPreferredSize() {
		Rectangle all = new Rectangle();
		for (DiagramShape s : diagram.getElements()) {
			all.add(s.getBounds());
		}
		return new Dimension(all.x + all.width + 20, all.y + all.height + 20);
	}

	protected void paintComponent(Graphics g) {
		g.setColor(getBackground());
		g.fillRect(0, 0, getWidth(), getHeight());
		for (DiagramShape s : diagram.getElements()) {
			Rectangle r = s.getBounds();
			g.setColor(new Color(255, 255, 220));
			g.fillRect(r.x, r.y, r.width, r.height);
			g.setColor(Color.DARK_GRAY);
			g.drawRect(r.x, r.y, r.width, r.height);
			g.drawString(String.valueOf(s.getModel()), r.x + 4, r.y + 16);
		}
	}
}
