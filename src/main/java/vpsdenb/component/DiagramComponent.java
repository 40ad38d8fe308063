package vpsdenb.component;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.LinkedHashSet;
import java.util.Set;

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
	private final Set<DiagramShape> selection = new LinkedHashSet<DiagramShape>();

	public DiagramComponent(EditorTool diagram) {
		this.diagram = diagram;
		setBackground(Color.WHITE);
		setOpaque(true);
		enableEvents(java.awt.AWTEvent.MOUSE_EVENT_MASK);
	}

	/** The diagram's popup menu, shown on a right click. */
	public javax.swing.JPopupMenu getComponentPopupMenu() {
		return app.ui.DiagramPopupMenu.create(this, getMousePosition());
	}

	public EditorTool getDiagram() {
		return diagram;
	}

	/** The selected shapes, in the order they were selected. */
	public Set<DiagramShape> getSelection() {
		return selection;
	}

	/** Ends an in-place edit; the stand-in edits nothing in place, so there is none to end. */
	public void stopEditing() {
	}

	/** Closes this diagram's tab. */
	public void close() {
		DiagramManager.getInstance().close(this);
	}

	/**
	 * A left click selects the shape under it (or none) and tells the diagram's listeners the
	 * selected model elements (app.ui.ElementChange).
	 */
	protected void processMouseEvent(java.awt.event.MouseEvent e) {
		if (e.getID() == java.awt.event.MouseEvent.MOUSE_PRESSED && javax.swing.SwingUtilities.isLeftMouseButton(e)) {
			selection.clear();
			DiagramShape hit = shapeAt(e.getPoint());
			if (hit != null) {
				selection.add(hit);
			}
			java.util.List<app.ui.ModelElement> models = new java.util.ArrayList<app.ui.ModelElement>();
			for (DiagramShape s : selection) {
				models.add(s.getModel());
			}
			diagram.executeWith(app.ui.ElementChange.PROPERTY, new app.ui.ElementChange(models.toArray(new app.ui.ModelElement[models.size()])));
			repaint();
		}
		super.processMouseEvent(e);
	}

	/** The shape a click at the point selects: the last one drawn there, or null. */
	protected DiagramShape shapeAt(java.awt.Point p) {
		DiagramShape hit = null;
		for (DiagramShape s : diagram.getElements()) {
			if (s.getBounds().contains(p)) {
				hit = s;
			}
		}
		return hit;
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
			paintShape(g, s);
		}
	}

	/** Draws the shape: a box with its element's name, outlined in blue when selected. */
	protected void paintShape(Graphics g, DiagramShape s) {
		Rectangle r = s.getBounds();
		g.setColor(new Color(255, 255, 220));
		g.fillRect(r.x, r.y, r.width, r.height);
		g.setColor(selection.contains(s) ? Color.BLUE : Color.DARK_GRAY);
		g.drawRect(r.x, r.y, r.width, r.height);
		g.drawString(String.valueOf(s.getModel()), r.x + 4, r.y + 16);
	}
}
