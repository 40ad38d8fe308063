package app.ui;

import javax.swing.Icon;

/**
 * Icons shared by popup menu items.
 */
class MenuIcons {
	/** A blank icon that keeps a label in line with items carrying icons. */
	static final Icon EMPTY = IconLoader.load("icons/toolbar/empty.gif");
}
