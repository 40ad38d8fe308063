package app.ui;

import java.awt.Dimension;

import javax.swing.JTextArea;

/** A read-only text that wraps at word ends to the width set with setWrapWidth. */
public class WrapLabel extends JTextArea {
	private int wrapWidth;

	public WrapLabel() {
		setEditable(false);
		// Disabled, so it takes no focus and the text shows in the disabled colour.
		setEnabled(false);
		setOpaque(false);
		setLineWrap(true);
		setWrapStyleWord(true);
	}

	public void setWrapWidth(int width) {
		wrapWidth = width;
		// A very tall height keeps the width fixed, so the preferred height follows the wrapped
		// lines.
		setSize(width, Short.MAX_VALUE);
	}

	@Override
	public Dimension getPreferredSize() {
		// Layout may have resized the label; the wrap width is set again before measuring.
		if (wrapWidth > 0 && getWidth() != wrapWidth) {
			setSize(wrapWidth, Short.MAX_VALUE);
		}
		return super.getPreferredSize();
	}
}
