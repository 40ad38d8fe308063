package app.ui;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * A shape on a diagram: it shows one model element at a place and size of its own.
 */
public class DiagramShape {
	private String id;
	private final ModelElement model;
	private final Rectangle bounds = new Rectangle(0, 0, 100, 60);

	public DiagramShape(String id, ModelElement model) {
		this.id = id;
		this.model = model;
	}

	public String getId() {
		return id;
	}

	public ModelElement getModel() {
		return model;
	}

	public void setLocation(Point p) {
		bounds.setLocation(p);
	}

	public void setSize(Dimension d) {
		bounds.setSize(d);
	}

	public Rectangle getBounds() {
		return new Rectangle(bounds);
	}
}
