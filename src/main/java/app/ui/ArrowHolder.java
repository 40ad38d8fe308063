/*
 * Holds a replaceable ArrowStyle and paints it between tail and head points.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

public interface ArrowHolder {

  public ArrowStyle getArrow();

  public void setArrow(ArrowStyle arrow);

  public void paint(Graphics2D g2D, Point2D tail, Point2D head);
}
