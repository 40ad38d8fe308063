/*
 * Highlighter records a DiagramCanvas's scroll position and selection when it is constructed.
 * showHighlight then finds the figure for a proxy, scrolls it to the centre, selects it, and lays
 * an OverlayComponent over the visible area that dims everything except a rounded rectangle around
 * the figure. restoreState puts the scroll position and selection back and can remove the overlay.
 * findTargetFor works only on its pane argument, so it does not depend on which constructor was
 * used.
 */
package app.ui;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.RoundRectangle2D;
import java.util.Iterator;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

public class Highlighter {
   private DiagramCanvas view;
   private Object[] originalSelection;
   private int originalX;
   private int originalY;
   RoundRectangle2D highlightShape;
   private int padding;
   private int arcSize;
   private JComponent overlay;

   public Highlighter(DiagramCanvas view) {
      this.view = view;
      this.originalX = this.view.getHorizontalScroll().getValue();
      this.originalY = this.view.getVerticalScroll().getValue();
      this.originalSelection = this.view.getSelection().getFigures().toArray();
      double scaleFactor = this.view.getScale();
      // Padding and arc size scale with zoom, and the cast truncates: a scale of 1.5 gives 30
      // pixels, a scale of 0.33 gives 6.
      this.padding = (int)(scaleFactor * 20.0D);
      this.arcSize = (int)(scaleFactor * 20.0D);
   }

   public Highlighter() {
   }

   /**
    * Linear search for the first NodeFigure whose node, or ConnectorFigure whose connector, is the
    * same object as the proxy. Other figure kinds are skipped, and if nothing matches it returns
    * null without scrolling.
    */
   public Figure findTargetFor(ProxyLink node, boolean selectFigure, DiagramPane view) {
      Iterator it = view.getFigureList().iterator();

      Figure targetFigure = null;
      while (it.hasNext()) {
         Figure figure = null;
         Object klass = it.next();
         if (klass instanceof NodeFigure) {
            NodeFigure nodeFigure = (NodeFigure)klass;
            if (nodeFigure.getNode() == node) {
               figure = nodeFigure;
            }
         } else if (klass instanceof ConnectorFigure) {
            ConnectorFigure connectorFigure = (ConnectorFigure)klass;
            if (connectorFigure.getConnector() == node) {
               figure = connectorFigure;
            }
         }

         if (figure != null) {
            this.scrollIntoView(figure, selectFigure, view);
            targetFigure = figure;
            break;
         }
      }

      return targetFigure;
   }

   private void scrollIntoView(Figure movedFigure, boolean select, DiagramPane view) {
      // Works on the displayed figure. Most figures are centred on their centre point, but tables
      // and text put their top edge at the vertical middle: with an 800x600 view, centre
      // (1000,500) scrolls to (600,200), and a table whose top is at 300 scrolls to y 0.
      Figure targetFigure = movedFigure.getDisplayedFigure();
      Rectangle visibleRect = view.getVisibleRect();
      int translateX = targetFigure.getCenterX();
      int translateY = targetFigure.getCenterY();
      if (targetFigure instanceof TableFigure || targetFigure instanceof TextFigure) {
         translateY = targetFigure.getY();
      }

      // centre the figure in the visible area
      int xPos = translateX - visibleRect.width / 2;
      int yPos = translateY - visibleRect.height / 2;
      DiagramCanvas srv = (DiagramCanvas)view;
      ScrollBridge scrollAt = srv.getScrollBridge();
      // Scrolls through the bridge when one exists and then scrolls the canvas itself.
      if (scrollAt != null) {
         scrollAt.scrollTo(new Point(xPos, yPos));
      }

      srv.scrollTo(xPos, yPos);
      // Marking and highlighting happen only in the standalone edition or in the plugin edition
      // with extended editing. The latter also queues a ScrollTask to recentre if the visible area
      // changes, but only while the view is in a window hierarchy.
      boolean hideTooltip = false;
      EditionState editionState = EditionState.getInstance();
      if (editionState.isStandalone()) {
         hideTooltip = true;
      } else if (editionState.hasExtendedEditing() && editionState.isPlugin()) {
         hideTooltip = true;
         if (SwingUtilities.getRoot(view) != null) {
            SwingUtilities.invokeLater(new ScrollTask(this, srv, visibleRect, targetFigure));
         }
      }

      if (hideTooltip) {
         srv.markPoint(new Point(translateX, translateY));
         if (select) {
            srv.highlightFigure(targetFigure);
         }
      }

      // The selection is always replaced. A figure that cannot be selected leaves it empty, and
      // the change is fired either way.
      FigureSelection selectionTool = view.getSelection();
      selectionTool.clear();
      if (targetFigure.isSelectable()) {
         selectionTool.add(targetFigure, select);
      }

      selectionTool.fireSelectionChanged(true);
   }

   public Rectangle showHighlight(ProxyLink node) {
      if (this.overlay != null) {
         this.overlay.setVisible(false);
      }

      Figure targetFigure = node == null ? null : this.findTargetFor(node, false, this.view);
      // The overlay is created on first use and added to the overlay layer; later calls reuse it.
      if (this.overlay == null) {
         this.highlightShape = new RoundRectangle2D.Float();
         this.overlay = new OverlayComponent(this);
         this.view.add(this.overlay, DiagramPane.OVERLAY_LAYER);
      } else {
         this.overlay.setVisible(true);
      }

      // The overlay covers only the visible rectangle, so figure coordinates are shifted by its
      // origin. For example, a box at (500,400) with the overlay at (300,200) and padding 20 gets
      // a shape origin of (180,180).
      this.overlay.setBounds(this.view.getVisibleRect());
      if (targetFigure != null) {
         int x;
         int y;
         if (targetFigure instanceof BoxFigure) {
            x = targetFigure.getX() - this.overlay.getX();
            y = targetFigure.getY() - this.overlay.getY();
            this.highlightShape.setRoundRect(x - this.padding, y - this.padding, targetFigure.getWidth() + this.padding * 2, targetFigure.getHeight() + this.padding * 2, (double)this.arcSize, (double)this.arcSize);
         } else {
            // bounding box of the line's points
            Iterator it = ((LineFigure)targetFigure).getPath().pointIterator();
            // Bounding box of the line's points, which are relative to the figure origin. The
            // first point sets the location so that (0,0) is not included: points (10,5) and
            // (60,40) give x 10, y 5, width 50, height 35.
            Rectangle rect = new Rectangle();
            boolean first = true;

            while (it.hasNext()) {
               Point point = (Point)it.next();
               if (first) {
                  first = false;
                  rect.setLocation(point);
               } else {
                  rect.add(point);
               }
            }

            x = rect.x + targetFigure.getX() - this.overlay.getX();
            y = rect.y + targetFigure.getY() - this.overlay.getY();
            this.highlightShape.setRoundRect(x - this.padding, y - this.padding, rect.width + this.padding * 2, rect.height + this.padding * 2, (double)this.arcSize, (double)this.arcSize);
         }
      } else {
         // A null proxy or a missing figure gives an empty shape, so the whole visible area is
         // dimmed.
         this.highlightShape.setFrame((double)0.0F, (double)0.0F, (double)0.0F, (double)0.0F);
      }

      this.overlay.repaint();
      // Shape bounds are translated back from overlay to view coordinates before being returned.
      Rectangle bounds = this.highlightShape.getBounds();
      bounds.translate(this.overlay.getX(), this.overlay.getY());
      return bounds;
   }

   public JComponent getOverlay() {
      return this.overlay;
   }

   public void restoreView() {
      this.restoreState(true);
   }

   /**
    * Restores the recorded scroll values and re-adds the recorded figures with a false select
    * flag. Passing true also removes the overlay, which restoreView does.
    */
   public void restoreState(boolean resetSelection) {
      this.view.getHorizontalScroll().setValue(this.originalX);
      this.view.getVerticalScroll().setValue(this.originalY);
      FigureSelection selectionTool = this.view.getSelection();
      selectionTool.clear();
      int len = this.originalSelection.length;

      for(int i = 0; i < len; ++i) {
         selectionTool.add((Figure)this.originalSelection[i], false);
      }

      selectionTool.fireSelectionChanged(true);
      if (resetSelection) {
         this.removeOverlay();
      }

   }

   public void removeOverlay() {
      if (this.overlay != null) {
         this.view.remove(this.overlay);
         this.view.repaint();
      }

   }
}
