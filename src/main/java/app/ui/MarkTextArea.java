/*
 * Paints a grey hint over an empty text area after its normal painting, so the hint goes away once
 * the document holds any character.
 */
package app.ui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.JTextArea;

/** A text area that shows a grey hint (placeholder) while it is empty. */
public class MarkTextArea extends JTextArea {
	private String placeholder;

	public MarkTextArea(String placeholder) {
		this.placeholder = placeholder;
	}

	public String getPlaceholder() {
		return placeholder;
	}

	public void setPlaceholder(String placeholder) {
		this.placeholder = placeholder;
		// Repaints so a changed hint shows at once.
		repaint();
	}

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		if (placeholder != null && getDocument().getLength() == 0) {
			Insets in = getInsets();
			g.setColor(Color.GRAY);
			// The baseline is the top inset plus the font ascent, so the hint sits where typed
			// text would start.
			g.drawString(placeholder, in.left, in.top + g.getFontMetrics().getAscent());
		}
	}
}
