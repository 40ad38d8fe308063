package app.ui;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JList;
import javax.swing.UIManager;
import javax.swing.border.Border;

/** How list rows look: the focus border of the lead row and alternating backgrounds. */
final class RowStyles {
	private RowStyles() {
	}

	/** The lead selected row's focus border; null for other rows. */
	static Border border(boolean selected, boolean leadSelection) {
		if (!leadSelection) {
			return null;
		}
		Border focus = UIManager.getBorder(selected ? "List.focusSelectedCellHighlightBorder" : "List.focusCellHighlightBorder");
		// Falls back to a gray line when the look and feel has no such border.
		return focus != null ? focus : BorderFactory.createLineBorder(Color.GRAY);
	}

	/** The list's background, a little darker on odd rows. */
	static Color background(JList list, int index) {
		Color c = list.getBackground();
		// Odd rows take 8 off each channel, never below 0; e.g. white 255 becomes 247.
		return index % 2 == 0 ? c : new Color(Math.max(c.getRed() - 8, 0), Math.max(c.getGreen() - 8, 0), Math.max(c.getBlue() - 8, 0));
	}
}
