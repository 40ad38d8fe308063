package app.ui;

import java.awt.Point;
import java.awt.Rectangle;

/**
 * The figure of a connector: a line from the centre of its source shape to the centre of its target,
 * scaled to the canvas; its bounds hold both ends.
 */
public class ConnectorFigure implements LineFigure {
	private final ConnectorShape connector;
	/**
	 * Bounds and path are fixed at construction, so a moved shape or a new scale needs a new
	 * figure.
	 */
	private final Rectangle bounds;
	private final LinePath path = new LinePath();
	private Figure sourceFigure;
	private Figure targetFigure;
	private boolean highlighted;
	private boolean focused;

	public ConnectorFigure(ConnectorShape connector, double scale) {
		this.connector = connector;
		Point a = center(connector.getFrom(), scale);
		Point b = center(connector.getTo(), scale);
		// Bounds span both centres and the path points are relative to the bounds' corner. For
		// example, a=(10,40) and b=(50,20) give bounds (10,20,40,20) and points (0,20) and (40,0).
		bounds = new Rectangle(a);
		bounds.add(b);
		path.addPoint(new Point(a.x - bounds.x, a.y - bounds.y));
		path.addPoint(new Point(b.x - bounds.x, b.y - bounds.y));
	}

	private static Point center(DiagramShape shape, double scale) {
		// A missing end shape counts as the origin.
		if (shape == null) {
			return new Point();
		}
		Rectangle r = shape.getBounds();
		// The int casts truncate, so a centre of 12.5 at scale 1 lands on 12.
		return new Point((int) (r.getCenterX() * scale), (int) (r.getCenterY() * scale));
	}

	public ConnectorShape getConnector() {
		return connector;
	}

	/** The figures of the shapes the connector joins (set by the canvas). */
	void setEndFigures(Figure source, Figure target) {
		sourceFigure = source;
		targetFigure = target;
	}

	public Figure getSourceFigure() {
		return sourceFigure;
	}

	public Figure getTargetFigure() {
		return targetFigure;
	}

	/** Whether the canvas outlines the figure, and whether it is the lead of the selection. */
	void setState(boolean highlighted, boolean focused) {
		this.highlighted = highlighted;
		this.focused = focused;
	}

	public boolean isHighlighted() {
		return highlighted;
	}

	public boolean isFocused() {
		return focused;
	}

	public LinePath getPath() {
		return path;
	}

	public Figure getDisplayedFigure() {
		return this;
	}

	public DiagramShape getElementModel() {
		return connector;
	}

	public int getX() {
		return bounds.x;
	}

	public int getY() {
		return bounds.y;
	}

	public int getWidth() {
		return bounds.width;
	}

	public int getHeight() {
		return bounds.height;
	}

	public int getCenterX() {
		return (int) bounds.getCenterX();
	}

	public int getCenterY() {
		return (int) bounds.getCenterY();
	}

	public boolean isSelectable() {
		return true;
	}
}
