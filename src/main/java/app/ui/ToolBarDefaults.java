/*
 * Sets only the tool bar font, using the theme's primary font.
 */
package app.ui;

import javax.swing.UIDefaults;

public class ToolBarDefaults implements DefaultsContributor {

	public void configure(ThemeContext themeContext, UIDefaults defaultsTable) {
		defaultsTable.put("ToolBar.font", themeContext.getPrimaryFont());
	}

}
