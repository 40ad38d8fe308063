/*
 * Sets the custom SmartToolbar.itemTextAntiAliasing key to true, whatever the theme is.
 */
package app.ui;

import javax.swing.UIDefaults;

public class SmartToolbarDefaults implements DefaultsContributor {

	public void configure(ThemeContext themeContext, UIDefaults defaults) {
		defaults.put("SmartToolbar.itemTextAntiAliasing", Boolean.TRUE);
	}

}
