/*
 * Panel with two draggable handles, a line drawn between their centres and an arrow head at each
 * end. A press on a handle stores the grab offset, and each drag moves that handle by the mouse
 * delta and repaints. paint draws the line only when a stroke is set, then rotates and paints the
 * end arrow at the head and the start arrow at the tail. setArrows must run before setColor,
 * setLineWidth, setAlpha or painting, since those dereference both arrows, and setAlpha also needs
 * a color already set.
 */
package app.ui;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.Point2D;

import javax.swing.JPanel;

public class ConnectorPanel extends JPanel
 {
	private ConnectorHandle startHandle;
	private ConnectorHandle endHandle;
  private transient Point dragOffset ;

  private Color color = null ;
  private BasicStroke stroke = null ;
  private ArrowAppearance startArrow = null, endArrow = null ;
  private MouseListener pressListener = new HandlePressListener(this) ;
  private MouseMotionListener dragListener = new HandleDragListener(this) ;
  /**
   * Kept so setArrows can pass the width on to arrows assigned later, truncated to int there.
   */
  private float lineWidth = 0 ;
  /**
   * Starts at 0, so a color set before any setAlpha call becomes fully transparent.
   */
  private int alpha = 0 ;

  /**
   * Replaces the incoming alpha with the panel's alpha, then pushes the color to both arrows.
   */
  public void setColor(Color color)
    {
    if (color.getAlpha()!=alpha)
      color = new Color(color.getRed(), color.getGreen(), color.getBlue(), alpha);
    this.color = color ;
		startArrow.setColor(color);
		endArrow.setColor(color);
    }

  public void setStroke(BasicStroke stroke)
    {
    this.stroke = stroke ;
    }

  public void setArrows(final ArrowAppearance startArrow, final ArrowAppearance endArrow)
    {
    this.startArrow = startArrow ;
    this.endArrow = endArrow ;
		startArrow.setColor(color);
		startArrow.setStrokeWidth((int)lineWidth);
		endArrow.setColor(color);
		endArrow.setStrokeWidth((int)lineWidth);
    }

 /**
  * dragOffset is where the press landed inside the handle. The event point is relative to the
  * handle, so moving by point minus offset keeps the grab spot under the cursor; pressing at
  * (10,10) and dragging to (15,12) moves the handle by (5,2).
  */
 private void moveHandle( final MouseEvent me)
 {
 Point point = me.getPoint( ), dragPoint = dragOffset ;
 Component component = me.getComponent( ) ;
 int width = (point.x -dragPoint.x)  ;
 int height = (point.y -dragPoint.y)  ;
 component .setLocation(component .getX( ) +width,
 component .getY( ) +height) ;
 repaint( ) ;
 }

 @Override
 public void paint(final Graphics g)
 {
 super.paint(g) ;
 Graphics2D g2D = (Graphics2D)g ;
  //definicname switch na AA
  g2D.setRenderingHint( RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON) ;
 // Handle centres: a 40 by 40 handle at (20,40) gives (40,60).
 int startX = startHandle .getX( ) +startHandle .getWidth( ) /2,
   startY= startHandle .getY( ) +startHandle .getHeight( ) /2,
   endX = endHandle.getX( ) +endHandle.getWidth( ) /2,
   endY = endHandle.getY( ) +endHandle.getHeight( ) /2 ;
 // nastavime barvu cary, stejnou jako barvu sipek
 g2D.setPaint(color) ;
 // nastavime sirku a styl cary
 if (applyStroke(g2D))
   {
   // vykreslime caru
   g.drawLine(startX, startY, endX, endY);
   paintAbove(g2D) ;
   }
// sipka k koncovemu bodu cary
Point2D tail = new Point2D.Double( ) ;
tail .setLocation(startX, startY) ;
Point2D head = new Point2D.Double( ) ;
head .setLocation(endX, endY) ;
 // rotujeme sipky
 double angle = 0.0 ;
 // The end-arrow rotation is applied about the head and undone right after painting, so the start
 // arrow starts from unrotated coordinates.
 boolean directed = endArrow.isDirected() ;
 if (directed)
   angle = ArrowStyle.angleBetween(tail, head) ;
 double dx = head.getX(), dy = head.getY() ;
 if (directed)
   g2D.rotate(angle, dx, dy);
 // paintBelow runs inside the end arrow's rotation, if there is one.
 paintBelow(g2D) ;
 endArrow.paint(g2D, tail, head);
 if (directed)
   g2D.rotate(-angle, dx, dy) ;
 // sipka k pocatecnimu bodu cary
 boolean startDirected = startArrow.isDirected() ;
 // The angle is taken from head to tail, and paint gets the points swapped, so the start arrow is
 // oriented as if the line ran toward the tail.
 if (startDirected)
   angle = ArrowStyle.angleBetween(head, tail) ;
 double sx = tail.getX(), sy = tail.getY() ;
 if (startDirected)
   g2D.rotate(angle, sx, sy);
 startArrow.paint(g2D, head, tail);
 if (startDirected)
   g2D.rotate(-angle, sx, sy) ;
 }

  protected void paintBelow(Graphics2D g2D)
    {
    }

  protected void paintAbove(Graphics2D g2D)
    {
    }

  /**
   * Without a stroke, the line and paintAbove are skipped, but both arrows are still painted.
   */
  protected boolean applyStroke(Graphics2D g2D)
    {
    boolean result = false ;
    if (stroke!=null)
      {
      g2D.setStroke(stroke) ;
      result = true ;
      }
    return result ;
    }
 /**
  * A null layout keeps the setLocation positions. Both handles share one press listener and one
  * drag listener, which act on whichever handle raised the event.
  */
 public ConnectorPanel()
 {
 startHandle = new ConnectorHandle( ) ;
 startHandle.setLocation(20, 40) ;
 endHandle = new ConnectorHandle( ) ;
 endHandle .setLocation(200, 40) ;
 setLayout(null) ;
 add(startHandle);
 add(endHandle);
 // pocatecni barva pozadi
 setBackground( Color. white );
	// zaregistrujeme si udalosti, ktere nastanou u obou ikon
	startHandle.addMouseListener(pressListener) ;
	// .. a zaregistrujeme si události tažení u obou ikon
	startHandle.addMouseMotionListener(dragListener) ;
	endHandle.addMouseListener(pressListener);
	endHandle.addMouseMotionListener(dragListener);
 }

 /**
  * Rebuilds the stroke with the new width, keeping its cap, join, miter limit and dash; with no
  * stroke set, only the arrows and lineWidth change.
  */
 public void setLineWidth(int lineWidth)
   {
   if (stroke!=null && lineWidth!=stroke.getLineWidth())
     stroke = new BasicStroke(lineWidth, stroke.getEndCap(), stroke.getLineJoin(),
       stroke.getMiterLimit(), stroke.getDashArray(), stroke.getDashPhase()) ;
   startArrow.setStrokeWidth(lineWidth);
   endArrow.setStrokeWidth(lineWidth);
   this.lineWidth = lineWidth ;
   }

  public void setAlpha(int alpha)
    {
    this.alpha = alpha ;
    if (this.alpha!=color.getAlpha())
      color = new Color(color.getRed(), color.getGreen(), color.getBlue(), this.alpha) ;
    startArrow.setColor(color);
    endArrow.setColor(color);
    }

  /**
   * Package-level hooks through which the listener classes reach the panel's private drag state.
   */
  static Point setDragOffset(ConnectorPanel instance, Point p)
    {
    return instance.dragOffset = p ;
    }

  static void dragHandle( ConnectorPanel instance, final MouseEvent me)
    {
    instance.moveHandle(me) ;
    }

 }
