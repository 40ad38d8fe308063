/*
 * A text field that paints a grey hint over itself after its normal painting, but only while its
 * document is empty.
 */
package app.ui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.JTextField;

/** A text field that shows a grey hint while it is empty. */
public class PlaceholderTextField extends JTextField {
	private final String placeholder;

	public PlaceholderTextField(String placeholder) {
		this.placeholder = placeholder;
	}

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		if (placeholder != null && getDocument().getLength() == 0) {
			Insets in = getInsets();
			g.setColor(Color.GRAY);
			// The hint starts at the left inset, and its baseline is (height + ascent - descent) /
			// 2, which centres it vertically. For example, height 24, ascent 12 and descent 4 give
			// 16.
			g.drawString(placeholder, in.left, (getHeight() + g.getFontMetrics().getAscent() - g.getFontMetrics().getDescent()) / 2);
		}
	}
}
