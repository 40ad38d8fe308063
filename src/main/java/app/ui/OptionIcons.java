package app.ui;

import javax.swing.Icon;

/**
 * Icons of the display option items.
 */
class OptionIcons {
	/**
	 * Reuses the menus' empty icon.
	 */
	static final Icon EMPTY = MenuIcons.EMPTY;
}
