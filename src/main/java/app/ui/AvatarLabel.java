/*
 * Paints a stored icon at its top-left corner, at a preferred size fixed when the label is built.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.JComponent;

class AvatarLabel extends JComponent {

	private Icon icon;

	public void setIcon(Icon icon) {
		// Compares against the stored padded icon, so passing the same original icon again
		// re-wraps it; null twice is skipped.
		if (icon != this.icon) {
			if (icon != null) {
				icon = new PaddedIcon(icon, 12, 0);
			}
			this.icon = icon;
		}
	}

	public AvatarLabel(Dimension prefSize) {
		setPreferredSize(prefSize);
	}

	@Override
	protected void paintComponent(Graphics g) {
		if (icon != null) {
			icon.paintIcon(this, g, 0, 0);
		}
	}
}
