/*
 * Keeps one ArrowStyle and paints it rotated about the head point by angleBetween(tail, head),
 * undoing the rotation afterwards; with no arrow set, paint draws nothing.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

public class RotatingArrowHolder implements ArrowHolder
 {
 private ArrowStyle arrow ;

 public ArrowStyle getArrow()
 {
 return arrow ;

 }

 public void setArrow(ArrowStyle r)
 {
 arrow = r;

 }

 public void paint(Graphics2D g2D,
 Point2D tail, Point2D head)
 {
 if (arrow != null) {
 ArrowStyle shape = arrow;
 double d = ArrowStyle.angleBetween(tail, head) ;
 g2D.rotate(d, head.getX(), head.getY());
 arrow.paint(g2D, tail, head);
 g2D.rotate(-1*d, head.getX(), head.getY());
 }
 }

}
