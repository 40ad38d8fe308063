package app.ui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JPanel;

/**
 * A panel drawn as a rounded lighter area on its own colour, behind a placeholder's text.
 */
class RoundedBackgroundPanel extends JPanel {

	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		// Saved and restored so the hint and colour don't carry over to later painting with this
		// Graphics.
		GraphicsState state = new GraphicsState(g);
		try {
			((Graphics2D) g).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			g.setColor(getBackground() == null ? Color.LIGHT_GRAY : getBackground().brighter());
			// A 5-pixel margin on each side with corners of 20; e.g. a 100x40 panel gives a 90x30
			// area.
			g.fillRoundRect(5, 5, getWidth() - 10, getHeight() - 10, 20, 20);
		} finally {
			state.restore();
		}
	}
}
