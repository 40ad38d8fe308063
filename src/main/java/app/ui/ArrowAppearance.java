/*
 * Arrow-head contract that ConnectorPanel colors, sizes and paints between tail and head points.
 */
package app.ui;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;

public interface ArrowAppearance
{
 void setColor(Color color);
 void setStrokeWidth(float width);
 void paint(Graphics2D g, Point2D tail, Point2D head);
 boolean isDirected();
 }
