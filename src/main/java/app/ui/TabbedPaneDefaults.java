/*
 * Puts the theme's primary font and control text colour into the tabbed pane defaults.
 */
package app.ui;

import javax.swing.UIDefaults;

public class TabbedPaneDefaults implements DefaultsContributor {

	public void configure(ThemeContext themeContext, UIDefaults defaults) {
		defaults.put("TabbedPane.font", themeContext.getPrimaryFont());
		defaults.put("TabbedPane.foreground", themeContext.getControlTextColor());
	}

}
