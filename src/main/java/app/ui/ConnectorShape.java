package app.ui;

import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * A connector on a diagram canvas, drawn as a line between the centres of its two node shapes.
 */
public class ConnectorShape extends DiagramShape implements CanvasItem {
	private NodeShape from;
	private NodeShape to;

	public ConnectorShape(String type) {
		super(type);
	}

	public NodeShape getFrom() {
		return from;
	}

	public void setFrom(NodeShape value) {
		from = value;
	}

	public NodeShape getTo() {
		return to;
	}

	public void setTo(NodeShape value) {
		to = value;
	}

	void paint(Graphics g) {
		// Nothing is drawn until both ends are set.
		if (from != null && to != null) {
			Rectangle a = from.getBounds();
			Rectangle b = to.getBounds();
			// The centres are truncated to int, and the line runs centre to centre, not edge to
			// edge.
			g.drawLine((int) a.getCenterX(), (int) a.getCenterY(), (int) b.getCenterX(), (int) b.getCenterY());
		}
	}
}
