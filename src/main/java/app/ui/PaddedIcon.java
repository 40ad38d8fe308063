/*
 * Wraps an icon and reports a larger size, so layouts leave blank space to its right and below it.
 */
package app.ui;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

/** An icon with empty space to its right and below it. */
public class PaddedIcon implements Icon {
	private final Icon icon;
	private final int right;
	private final int bottom;

	public PaddedIcon(Icon icon, int right, int bottom) {
		this.icon = icon;
		this.right = right;
		this.bottom = bottom;
	}

	public void paintIcon(Component c, Graphics g, int x, int y) {
		// Paints the wrapped icon at the same origin and leaves the padding unpainted.
		icon.paintIcon(c, g, x, y);
	}

	public int getIconWidth() {
		return icon.getIconWidth() + right;
	}

	public int getIconHeight() {
		return icon.getIconHeight() + bottom;
	}
}
