package app.ui;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Stroke;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

/**
 * Draws a grid over an area: the subclass draws one tile of it, which is repeated across the area.
 * A highlighted grid is drawn in the selection colour.
 */
public abstract class GridView {
	private final GridModel model;
	private boolean highlighted;

	protected GridView(GridModel model) {
		this.model = model;
	}

	public void setHighlighted(boolean highlighted) {
		this.highlighted = highlighted;
	}

	public Color getForeground() {
		// While highlighted, the selection colour replaces the model's colour.
		return highlighted ? DiagramComponent.SELECTION_COLOR : model.getColor();
	}

	public float getSpacing() {
		return model.getSpacing();
	}

	public float getCellSize() {
		return model.getCellSize();
	}

	protected abstract int getLineWidth();

	/** Draws one tile of the grid, from the origin; line is the line to draw with. */
	protected abstract void paintGrid(Graphics2D g2, Rectangle2D bounds, Line2D line);

	/** Draws the grid over the area, tile by tile; a tile is twenty cells wide and high. */
	public void paint(Graphics2D g2, Rectangle2D area) {
		// The caller's stroke is put back at the end, so the graphics leave as they came.
		Stroke stroke = g2.getStroke();
		g2.setStroke(new BasicStroke(getLineWidth()));
		// Cell size must be positive or the loops never advance. Cell 10 gives tiles of 200; an
		// area 500 wide takes tiles at 0, 200 and 400.
		double tile = getCellSize() * 20;
		Line2D line = new Line2D.Double();
		for (double x = area.getX(); x < area.getMaxX(); x += tile) {
			for (double y = area.getY(); y < area.getMaxY(); y += tile) {
				// A copy per tile, so each translation starts from the area origin and does not
				// add up.
				Graphics2D g = (Graphics2D) g2.create();
				g.translate(x, y);
				paintGrid(g, new Rectangle2D.Double(0, 0, tile, tile), line);
				g.dispose();
			}
		}
		g2.setStroke(stroke);
	}
}
