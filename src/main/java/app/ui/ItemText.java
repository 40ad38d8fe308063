/*
 * A read-only, transparent, word-wrapping text area styled with the label font.
 */
package app.ui;

import javax.swing.JTextArea;
import javax.swing.UIManager;

class ItemText extends JTextArea {

	public ItemText() {
		setEnabled(false);
		setDisabledTextColor(getForeground());
		setFont(UIManager.getFont("Label.font"));
		setLineWrap(true);
		setOpaque(false);
		setWrapStyleWord(true);
	}

	public void setWrapWidth(int i) {
		// Fixing the width with unbounded height, then clearing and re-pinning the preferred size,
		// makes the height follow the wrapped lines.
		setSize(i, Integer.MAX_VALUE);
		setPreferredSize(null);
		setPreferredSize(getPreferredSize());
	}
}
