/*
 * Paints the current icon at its origin, and then, when the owner's state info has type 2 or
 * above, a text over it in the chosen color: the label for type 2 and the index for higher types.
 */
package app.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.JComponent;

/**
 * The annotation pointer drawn over the state's image; it can be dragged to another place.
 */
class Indicator extends JComponent {
	final WireframeEditor owner;
	private Icon icon;
	private Color color = Color.BLACK;

	Indicator(WireframeEditor owner) {
		this.owner = owner;
	}

	void apply(Icon value) {
		icon = value;
		revalidate();
	}

	void apply(Color value) {
		color = value;
	}

	/**
	 * With no icon it asks for 16 by 16, so layout still keeps room for it; apply(Icon)
	 * revalidates because this size follows the icon.
	 */
	public Dimension getPreferredSize() {
		return icon == null ? new Dimension(16, 16) : new Dimension(icon.getIconWidth(), icon.getIconHeight());
	}

	protected void paintComponent(Graphics g) {
		if (icon != null) {
			icon.paintIcon(this, g, 0, 0);
		}
		if (owner.stateInfo != null && owner.stateInfo.getType() >= 2) {
			String text = owner.stateInfo.getType() == 2 ? owner.stateInfo.getLabel() : String.valueOf(owner.stateInfo.getIndex());
			g.setColor(color);
			g.drawString(text, 2, getHeight() - 4);
		}
	}
}
