/*
 * Icon that paints and sizes itself as one of the wireframe editor's two point icons, chosen by
 * its own selected flag, so a point's look changes without swapping the icon.
 */
package app.ui;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

/**
 * A timeline point: the viewer's point icon, or its selected point icon while selected.
 */
class AlternateIcon implements Icon {
	final WireframeEditor owner;
	private boolean selected;

	AlternateIcon(WireframeEditor owner) {
		this.owner = owner;
	}

	public void setSelected(boolean value) {
		selected = value;
	}

	public boolean isSelected() {
		return selected;
	}

	/**
	 * Read on every paint and size query, so the width and height change with the flag when the
	 * two icons differ in size.
	 */
	private Icon current() {
		return selected ? owner.selectedPointIcon : owner.pointIcon;
	}

	public void paintIcon(Component c, Graphics g, int x, int y) {
		current().paintIcon(c, g, x, y);
	}

	public int getIconWidth() {
		return current().getIconWidth();
	}

	public int getIconHeight() {
		return current().getIconHeight();
	}
}
