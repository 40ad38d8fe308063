/*
 * Gives the whole menu family the theme's secondary font, and gives menus and menu items the same
 * margin.
 */
package app.ui;

import javax.swing.UIDefaults;
import javax.swing.plaf.InsetsUIResource;

public class MenuDefaults implements DefaultsContributor {

	public void configure(
		ThemeContext themeContext, UIDefaults defaultsTable) {

			defaultsTable.put("Menu.font", themeContext.getSecondaryFont());
			defaultsTable.put("MenuItem.font", themeContext.getSecondaryFont());
			defaultsTable.put("RadioButtonMenuItem.font", themeContext.getSecondaryFont());
			defaultsTable.put("MenuBar.font", themeContext.getSecondaryFont());
			defaultsTable.put("CheckBoxMenuItem.font", themeContext.getSecondaryFont());
			defaultsTable.put("PopupMenu.font", themeContext.getSecondaryFont());
			
			// Insets take top, left, bottom, right: 8 pixels above, 3 to the left and none below
			// or to the right. One instance is shared by the four margin keys.
			InsetsUIResource inset = new InsetsUIResource(8, 3, 0, 0);
			defaultsTable.put("Menu.margin", inset);
			defaultsTable.put("MenuItem.margin", inset);
			defaultsTable.put("RadioButtonMenuItem.margin", inset);
			defaultsTable.put("CheckBoxMenuItem.margin", inset);

	}

}
