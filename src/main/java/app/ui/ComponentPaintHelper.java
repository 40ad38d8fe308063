package app.ui;

import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;

import javax.swing.JComponent;

/**
 * The paint helper of a component that shows a diagram element: the scale comes from the diagram,
 * and the offset of each child component is worked out once per layout.
 */
public abstract class ComponentPaintHelper extends PaintHelper {
	private final JComponent component;
	private Point2D offset;

	protected ComponentPaintHelper(JComponent component) {
		this.component = component;
	}

	/** The offset of the component in the diagram, kept until the next layout. */
	public Point2D getOffset(Graphics2D g) {
		// Worked out on first paint and reused; invalidateLayout must follow a layout change or
		// paints use the old offset.
		if (offset == null) {
			offset = getOffset(getHost(component), g);
		}
		return offset;
	}

	public void invalidateLayout() {
		offset = null;
	}

	protected double computeScale() {
		// The scale is read on every call, not kept like the offset.
		return getScale();
	}

	protected abstract Point2D getOffset(Component component, Graphics2D g);

	protected abstract ModelContext3 getSettings();

	protected abstract double getScale();

	protected abstract Component getHost(Component component);
}
