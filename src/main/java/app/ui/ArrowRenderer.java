/*
 * Paint-only view of an arrow head, handed out and cached by ArrowRegistry.getRenderer.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

public interface ArrowRenderer
{
void paint(Graphics2D g2D, Point2D tail,
Point2D head);

}
