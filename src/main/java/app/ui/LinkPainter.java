package app.ui;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Stroke;
import java.util.Iterator;

/**
 * Paints a link figure in its own coordinates: the line through its route in black (in the
 * selection colour when selected), a dot at each end, an arrowhead at the end and the name of its
 * model element above the middle.
 */
public class LinkPainter {
	/**
	 * Non-null only between the style step and restoreState.
	 */
	private Color savedColor;
	private Stroke savedStroke;

	public void paint(Graphics2D g, LinkFigure comp) {
		paintContent(g, comp);
	}

	protected void paintContent(Graphics2D g, LinkFigure comp) {
		// Layout comes first: every step below reads the ends and bounds it sets.
		prepareLink(comp);
		// The first call only sets colour and stroke; the second draws the route with them.
		paintLinkBody(comp, g, false);
		paintLinkBody(comp, g, true);
		paintEndpoints(g, comp);
		paintArrows(g, comp);
		paintLabels(g, comp);
		// Stays last so the caller's graphics get their colour and stroke back.
		restoreState(g);
	}

	/** Lays the link out for the shapes' current places. */
	protected void prepareLink(LinkFigure comp) {
		comp.layoutLink();
	}

	/** Without line, sets the link's colour and stroke (kept to be restored); with line, draws the route. */
	protected void paintLinkBody(LinkFigure comp, Graphics2D g, boolean line) {
		if (!line) {
			savedColor = g.getColor();
			savedStroke = g.getStroke();
			g.setColor(comp.isSelected() ? DiagramComponent.SELECTION_COLOR : Color.BLACK);
			g.setStroke(new BasicStroke((float) comp.getScale()));
			return;
		}
		Point last = null;
		for (Iterator<Point> it = comp.getRouting().pointIterator(); it.hasNext();) {
			Point p = it.next();
			if (last != null) {
				// Route points are in diagram coordinates; subtracting the figure's position draws
				// them in its own.
				g.drawLine(last.x - comp.getX(), last.y - comp.getY(), p.x - comp.getX(), p.y - comp.getY());
			}
			last = p;
		}
	}

	protected void paintEndpoints(Graphics2D g, LinkFigure comp) {
		// A 4 by 4 dot centred on each end.
		g.fillOval(comp.getStartX() - comp.getX() - 2, comp.getStartY() - comp.getY() - 2, 4, 4);
		g.fillOval(comp.getEndX() - comp.getX() - 2, comp.getEndY() - comp.getY() - 2, 4, 4);
	}

	/** An open arrowhead at the end, along the line's last stretch. */
	protected void paintArrows(Graphics2D g, LinkFigure comp) {
		// The direction runs from start to end, so the head points along a straight link.
		double angle = Math.atan2(comp.getEndY() - comp.getStartY(), comp.getEndX() - comp.getStartX());
		int x = comp.getEndX() - comp.getX();
		int y = comp.getEndY() - comp.getY();
		for (double side : new double[] {-0.5d, 0.5d}) {
			// Two strokes 8 long, 0.5 radians (about 29 degrees) either side of the line, drawn
			// back from the end.
			g.drawLine(x, y, (int) (x - 8 * Math.cos(angle + side)), (int) (y - 8 * Math.sin(angle + side)));
		}
	}

	protected void paintLabels(Graphics2D g, LinkFigure comp) {
		ModelElement model = comp.getModel();
		if (model != null && model.getName() != null) {
			int x = (comp.getStartX() + comp.getEndX()) / 2 - comp.getX();
			// Centred on the line's midpoint, 14 above it.
			int y = (comp.getStartY() + comp.getEndY()) / 2 - comp.getY() - 14;
			g.drawString(model.getName(), x - g.getFontMetrics().stringWidth(model.getName()) / 2, y);
		}
	}

	/** Puts back the colour and stroke the graphics had before the link was painted. */
	protected void restoreState(Graphics2D g) {
		// Does nothing when no style step ran, so a second call is harmless.
		if (savedColor != null) {
			g.setColor(savedColor);
			g.setStroke(savedStroke);
			savedColor = null;
			savedStroke = null;
		}
	}
}
