/*
 * Paints a label with a thick dashed, rounded border over its usual content; NoStepPanel uses it
 * as its placeholder.
 */
package app.ui;

import java.awt.BasicStroke;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.RoundRectangle2D;

import javax.swing.JLabel;

class DashedBorderLabel extends JLabel {
  final NoStepPanel owner;

  DashedBorderLabel(NoStepPanel owner) {
    super();
    this.owner = owner;
  }

  @Override
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);

    Graphics2D g2 = (Graphics2D) g;
    GraphicsState state = new GraphicsState(g);

    float lineWidth = 10;
    float dash = 20;
    g2.setStroke(new BasicStroke(lineWidth, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10, new float[]{dash}, 0));

    // The rectangle is inset by half the 10-pixel line so the stroke stays inside the bounds: a
    // 300×225 label gets a rectangle at (5,5) sized 290×215, with 20-pixel dashes and gaps.
    g2.draw(new RoundRectangle2D.Float(lineWidth / 2, lineWidth / 2, getWidth() - lineWidth, getHeight() - lineWidth, dash, dash));

    state.restore();
  }
}
