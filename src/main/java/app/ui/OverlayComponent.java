/*
 * Paints the dimming layer for Highlighter by filling its whole area with translucent black (alpha
 * 100 of 255), minus the highlighter's shared highlightShape. The figure inside the rounded
 * rectangle therefore stays undimmed, and an empty shape dims everything.
 */
package app.ui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Area;
import java.awt.geom.Rectangle2D;

import javax.swing.JComponent;

class OverlayComponent extends JComponent {
   final Highlighter highlighter;

   OverlayComponent(Highlighter highlighter) {
      this.highlighter = highlighter;
   }

   protected void paintComponent(Graphics g) {
      // dim everything except the highlighted shape
      g.setColor(new Color(0, 0, 0, 100));
      Area overlayArea = new Area(new Rectangle2D.Float(0.0F, 0.0F, (float)this.getWidth(), (float)this.getHeight()));
      Area shapeArea = new Area(this.highlighter.highlightShape);
      overlayArea.subtract(shapeArea);
      ((Graphics2D)g).fill(overlayArea);
   }
}
