package app.ui;

import java.awt.Point;
import java.awt.Rectangle;

/**
 * The figure of a connector as a component: a line between the facing sides of its two shapes'
 * figures, each end a leader's length (20 units) off its shape's side, at the shape's middle
 * height. It is laid out in diagram units (the canvas scales it as it paints), its bounds hold the
 * line with room for the decorations at its ends and middle, and its type's painter draws it.
 */
public abstract class LinkFigure extends DiagramComponent {
	/**
	 * Unscaled distance from a shape's side to the line's end.
	 */
	static final int LEADER = 20;
	/**
	 * Extra room around the line in the bounds for its decorations; horizontally the leader is
	 * added on top.
	 */
	static final int MARGIN = 24;

	private final ConnectorShape connector;
	private LinePath routing = new LinePath();
	private Point start = new Point();
	private Point end = new Point();
	private boolean selected;

	protected LinkFigure(ConnectorShape connector) {
		// No element model is passed up; getElementModel answers with the connector.
		super(null);
		this.connector = connector;
	}

	@Override
	public DiagramShape getElementModel() {
		return connector;
	}

	/** The model element the connector shows. */
	public ModelElement getModel() {
		return connector.getModel();
	}

	public abstract LinkPainter getPainter();

	/** The figure of a node shape (a view table's figure), placed at the shape's bounds; null for other shapes. */
	private static DiagramNode figureOf(DiagramShape shape) {
		// Only view table shapes have a node figure, and it is moved to the shape's current bounds
		// on every call.
		DiagramNode figure = shape instanceof ViewTableShape ? ((ViewTableShape) shape).getFigure() : null;
		if (figure != null) {
			figure.setBounds(shape.getBounds());
		}
		return figure;
	}

	public DiagramNode getStartNode() {
		return connector.getFrom() == null ? null : figureOf(connector.getFrom());
	}

	public DiagramNode getEndNode() {
		return connector.getTo() == null ? null : figureOf(connector.getTo());
	}

	/** Works out the line's ends from where the shapes are now, and the figure's bounds. */
	public void layoutLink() {
		// The bounds reads below need both shapes.
		if (isHidden()) {
			return;
		}
		Rectangle a = connector.getFrom().getBounds();
		Rectangle b = connector.getTo().getBounds();
		int leader = (int) (LEADER * getScale());
		// Equal centres count as left to right. Example: a at x 0 width 100, b at x 300: start x
		// 120, end x 280.
		if (a.getCenterX() <= b.getCenterX()) {
			start = new Point(a.x + a.width + leader, (int) a.getCenterY());
			end = new Point(b.x - leader, (int) b.getCenterY());
		} else {
			start = new Point(a.x - leader, (int) a.getCenterY());
			end = new Point(b.x + b.width + leader, (int) b.getCenterY());
		}
		routing = new LinePath();
		routing.addPoint(start);
		routing.addPoint(end);
		Rectangle bounds = new Rectangle(start);
		bounds.add(end);
		// Example: start (120,50), end (280,80) grow to bounds x 76 to 324, y 26 to 104.
		bounds.grow(MARGIN + leader, MARGIN);
		setBounds(bounds);
	}

	public LinePath getRouting() {
		return routing;
	}

	public int getStartX() {
		return start.x;
	}

	public int getStartY() {
		return start.y;
	}

	public int getEndX() {
		return end.x;
	}

	public int getEndY() {
		return end.y;
	}

	/** Laid out in diagram units, as the node figures are. */
	public double getScale() {
		// Leader length and stroke width scale with this; at 1 the leader is 20 units.
		return 1.0d;
	}

	/** A connector that lacks one of its shapes is not drawn. */
	public boolean isHidden() {
		return connector.getFrom() == null || connector.getTo() == null;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean value) {
		selected = value;
	}
}
