/*
 * Sets the Swing defaults for trees' font and text color from the theme's primary font and control
 * text color.
 */
package app.ui;

import javax.swing.UIDefaults;

public class TreeDefaults implements DefaultsContributor {

	public void configure(ThemeContext themeContext, UIDefaults defaults) {
		defaults.put("Tree.font", themeContext.getPrimaryFont());
		defaults.put("Tree.textForeground", themeContext.getControlTextColor());
	}

}
