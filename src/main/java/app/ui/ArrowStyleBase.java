package app.ui;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.awt.geom.Point2D;

/**
 * Drawing shared by the arrowheads. An arrowhead is drawn at the head point in the frame its caller
 * has rotated, where the line runs from the head along +y toward the tail: the shapes below have
 * their tip at (0, 0) and lie between y = 0 and y = h, w wide and centred on x = 0.
 */
public abstract class ArrowStyleBase {

	/** Outline only, filled with the arrow's colour, or filled white and outlined. */
	protected static final int OPEN = 0, SOLID = 1, HOLLOW = 2;

	public abstract Color getColor();

	public abstract float getStrokeWidth();

	public abstract double[] getScaledSize();

	/** Draws the shape moved to the head, in the arrow's colour and stroke width; g is left as it was. */
	protected void draw(Graphics2D g, Point2D head, Shape shape, int mode) {
		Paint paint = g.getPaint();
		Stroke stroke = g.getStroke();
		// Shapes are built around the origin and only a translation is applied here, so any
		// rotation must already be on g.
		Shape s = AffineTransform.getTranslateInstance(head.getX(), head.getY()).createTransformedShape(shape);
		g.setStroke(new BasicStroke(getStrokeWidth()));
		// SOLID and HOLLOW fill first so that the outline drawn afterwards stays visible on top of
		// the fill.
		if (mode != OPEN) {
			g.setPaint(mode == SOLID ? getColor() : Color.WHITE);
			g.fill(s);
		}
		g.setPaint(getColor());
		g.draw(s);
		g.setPaint(paint);
		g.setStroke(stroke);
	}

	/** A V from the tip at y down to h further, closed into a triangle when asked. */
	protected static Shape triangle(double w, double h, double y, boolean closed) {
		GeneralPath p = new GeneralPath();
		// Starting at a back corner makes an open V two strokes that meet at the tip; closePath
		// adds the back.
		p.moveTo(-w / 2, y + h);
		p.lineTo(0, y);
		p.lineTo(w / 2, y + h);
		if (closed) {
			p.closePath();
		}
		return p;
	}

	/** A triangle whose back is notched in to two thirds of its length. */
	protected static Shape notched(double w, double h) {
		GeneralPath p = new GeneralPath();
		p.moveTo(0, 0);
		p.lineTo(-w / 2, h);
		// With h 12 the notch sits at y 8, four short of the back corners.
		p.lineTo(0, h * 2 / 3);
		p.lineTo(w / 2, h);
		p.closePath();
		return p;
	}

	/** A triangle whose back is an arc through (0, back). */
	protected static Shape arcBack(double w, double h, double back) {
		GeneralPath p = new GeneralPath();
		p.moveTo(0, 0);
		p.lineTo(-w / 2, h);
		// The curve's midpoint is (h + control) / 2, so the control point must be at 2 * back - h
		// to pass through back. With h 12 and back 8 the control is at 4.
		p.quadTo(0, 2 * back - h, w / 2, h);
		p.closePath();
		return p;
	}

	/** A V with sides curving in toward the line, closed when asked. */
	protected static Shape curvedV(double w, double h, boolean closed) {
		GeneralPath p = new GeneralPath();
		p.moveTo(-w / 2, h);
		// The control points at ±w/8 and h/3 bow each side in toward the line's axis.
		p.quadTo(-w / 8, h / 3, 0, 0);
		p.quadTo(w / 8, h / 3, w / 2, h);
		if (closed) {
			p.closePath();
		}
		return p;
	}

	/** A line across the connector at y. */
	protected static Shape bar(double w, double y) {
		return new Line2D.Double(-w / 2, y, w / 2, y);
	}

	/** A line slanting across the connector from y + h on the left to y on the right. */
	protected static Shape slope(double w, double h, double y) {
		return new Line2D.Double(-w / 2, y + h, w / 2, y);
	}

	/** A circle of diameter d touching the line's end at y. */
	protected static Shape circle(double d, double y) {
		// Ellipse2D takes its top-left corner, so x starts at -d/2 to centre the circle on the
		// line.
		return new Ellipse2D.Double(-d / 2, y, d, d);
	}

	protected static Shape rectangle(double w, double h) {
		return new Rectangle2D.Double(-w / 2, 0, w, h);
	}

	/** A diamond from y to y + h. */
	protected static Shape diamond(double w, double h, double y) {
		GeneralPath p = new GeneralPath();
		p.moveTo(0, y);
		p.lineTo(-w / 2, y + h / 2);
		p.lineTo(0, y + h);
		p.lineTo(w / 2, y + h / 2);
		p.closePath();
		return p;
	}

	/** Three lines spreading from (0, h) to the corners and middle of the line's end. */
	protected static Shape crowFoot(double w, double h) {
		GeneralPath p = new GeneralPath();
		// The feet spread at y 0, the line's end, and meet at h; moveTo starts the middle line as
		// a separate subpath.
		p.moveTo(-w / 2, 0);
		p.lineTo(0, h);
		p.lineTo(w / 2, 0);
		p.moveTo(0, 0);
		p.lineTo(0, h);
		return p;
	}
}
