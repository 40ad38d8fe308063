package app.ui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JPanel;

/**
 * The background of the "No step selected" panel: a rounded lighter area on the panel's colour.
 */
class NoStepBackgroundPanel extends JPanel {
	final NoStepPanel owner;

	NoStepBackgroundPanel(NoStepPanel owner) {
		this.owner = owner;
	}

	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		GraphicsState state = new GraphicsState(g);
		try {
			((Graphics2D) g).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			g.setColor(getBackground() == null ? Color.LIGHT_GRAY : getBackground().brighter());
			g.fillRoundRect(5, 5, getWidth() - 10, getHeight() - 10, 20, 20);
		} finally {
			state.restore();
		}
	}
}
