/*
 * Holds the code list items and paints a gray hint text inside its border insets while it has no
 * child components.
 */
package app.ui;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.LayoutManager;

import javax.swing.JPanel;

class FilterHintPanel extends JPanel
{  
  final CodeListPanel owner;
  
  FilterHintPanel(CodeListPanel owner, LayoutManager layout) {
    super(layout);
    
    this.owner = owner;
  }
  
  @Override
  protected void paintComponent(Graphics g)
  {
    super.paintComponent(g);
    
    // Once refresh adds any item, no hint is drawn.
    if (getComponentCount() == 0)
    {
      Insets insets = getInsets();
      if (insets == null) insets = new Insets(0, 0, 0, 0);
      FontMetrics metrics = g.getFontMetrics();
      // Restored in finally so the gray color does not carry into later painting.
      GraphicsState state = new GraphicsState(g);
      try {
        g.setColor(new Color(128, 128, 128));
        // The top inset plus the font ascent places the baseline so the text sits just inside the
        // border.
        g.drawString(
            "Filter code...",
            insets.left,
            insets.top + metrics.getAscent());
      } finally {
        state.restore();
      }
    }
  }
}
