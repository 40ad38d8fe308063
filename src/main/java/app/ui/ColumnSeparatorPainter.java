/*
 * Draws a horizontal line at the top of each visible row of a view table figure, then lets the
 * base painter draw its own separators. Each line spans the figure's full width.
 */
package app.ui;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;

class ColumnSeparatorPainter extends NodePainter {

    final DbViewTableType type;

    ColumnSeparatorPainter(DbViewTableType dbViewTableType) {
        this.type = dbViewTableType;
    }

    @Override
    protected void paintSeparators(Graphics2D g, DiagramNode node) {
        ViewTableFigure tableShape = (ViewTableFigure) node;
        ColumnPane columnPane = tableShape.getColumnPane();
        double locY = columnPane.getY();
        ColumnNode[] nodes = columnPane.getContainers()[0].getNodes();
        if (nodes != null) {
            double scale = tableShape.getScale();
            float x1 = 0.0f;
            float x2 = tableShape.getWidth();
            // The y of each line is the column pane's y plus the row's y, divided by the scale:
            // pane y 30, row y 10 and scale 2 give y 20. The first line uses the current color.
            float firstY = (float) ((locY + nodes[0].getLocation().getY()) / scale);
            g.draw(new Line2D.Float(x1, firstY, x2, firstY));
            Color oldColor = g.getColor();
            // Restoring in finally leaves later drawing unaffected even if parsing the style color
            // throws.
            try {
                g.setColor(ColorUtil.parseColor(tableShape.getStyle().getAppearance().getColor()));
                for (int i = 1; i < nodes.length; i++) {
                    if (!nodes[i].isHidden()) {
                        float y = (float) ((locY + nodes[i].getLocation().getY()) / scale);
                        g.draw(new Line2D.Float(x1, y, x2, y));
                    }
                }
            } finally {
                g.setColor(oldColor);
            }
        }
        super.paintSeparators(g, node);
    }
}
