package app.ui;

import java.awt.Point;

import javax.swing.plaf.basic.BasicCheckBoxMenuItemUI;

/**
 * The look of a check box menu item whose check mark area can be told apart from its text: a
 * click there toggles the item without closing the menu.
 */
public class ToggleMenuItemUI extends BasicCheckBoxMenuItemUI {

	/** Whether the point (in the item's coordinates) lies on the check mark at the item's leading edge. */
	public boolean isInCheckArea(Point p) {
		// Without a check icon a 20 pixel wide strip counts; with one, the icon's width plus the
		// text gap on each side.
		int width = checkIcon != null ? checkIcon.getIconWidth() + 2 * defaultTextIconGap : 20;
		return menuItem != null && p.x >= 0 && p.x < width && p.y >= 0 && p.y < menuItem.getHeight();
	}
}
