/*
 * Grid view for the wireframe editor that never shows a highlighted state and paints a fixed grid
 * of 20 by 20 cells with 1-pixel lines, every fifth line in the foreground colour and the rest in
 * a fixed RGB colour.
 */
package app.ui;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

class GridPainter extends GridView {
    final WireframeDiagramEditor owner;

    GridPainter(WireframeDiagramEditor owner, GridModel model) {
        super(model);
        this.owner = owner;
    }

    @Override
    public void setHighlighted(boolean highlighted) {
        // Highlight requests are ignored: false is always passed up.
        super.setHighlighted(false);
    }

    @Override
    protected int getLineWidth() {
        return 1;
    }

    @Override
    protected void paintGrid(Graphics2D g2, Rectangle2D bounds, Line2D line) {
        Color majorColor = this.getForeground();
        Color minorColor = new Color(86, 116, 153);
        float spacing = this.getSpacing();
        float cellSize = this.getCellSize();
        int lineCount = 20;
        int majorEvery = 5;

        // Each loop runs 21 times, for i = 0 to 20, so both outer edges are drawn; i = 0, 5, 10,
        // 15 and 20 take the major colour.
        int i;
        // Vertical lines; every fifth one uses the foreground colour
        for(i = 0; i < lineCount + 1; ++i) {
            g2.setPaint(i % majorEvery == 0 ? majorColor : minorColor);
            float x = i * spacing;
            line.setLine((double)x, 0.0D, (double)x, (double)(cellSize * (float)lineCount));
            g2.draw(line);
        }

        // Horizontal lines
        for(i = 0; i < lineCount + 1; ++i) {
            g2.setPaint(i % majorEvery == 0 ? majorColor : minorColor);
            float y = i * spacing;
            line.setLine(0.0D, (double)y, (double)(cellSize * (float)lineCount), (double)y);
            g2.draw(line);
        }

    }
}
