package app.ui;

import java.awt.Graphics2D;

/**
 * Paints the decorations of a node figure over its box: its separators. A plain node has none.
 */
public class NodePainter {

    public void paint(Graphics2D g, DiagramNode node) {
        paintSeparators(g, node);
    }

    /**
     * Empty here; paint only calls this method, so overriding it is the way to draw separators.
     */
    protected void paintSeparators(Graphics2D g, DiagramNode node) {
    }
}
