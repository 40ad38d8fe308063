/*
 * Paints a label with a thick dashed, rounded border over its usual content; WireframePanel uses
 * it for its hint.
 */
package app.ui;

import java.awt.BasicStroke;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.RoundRectangle2D;

import javax.swing.JLabel;

class WireframeHintLabel extends JLabel {
	final WireframePanel owner;

	WireframeHintLabel(WireframePanel owner) {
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

		// Insetting by half the 10-pixel line keeps the stroke within the bounds; dashes, gaps and
		// corner arcs are 20 pixels.
		g2.draw(new RoundRectangle2D.Float(lineWidth / 2, lineWidth / 2, getWidth() - lineWidth, getHeight() - lineWidth, dash, dash));

		state.restore();
	}
}
