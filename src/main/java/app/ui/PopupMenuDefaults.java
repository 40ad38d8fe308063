/*
 * Sets the UI defaults' popup menu border to the border the theme context gives.
 */
package app.ui;

import javax.swing.UIDefaults;

public class PopupMenuDefaults implements DefaultsContributor {

	public void configure(ThemeContext themeContext, UIDefaults defaults) {
		defaults.put("PopupMenu.border", themeContext.getBorder());
	}

}
