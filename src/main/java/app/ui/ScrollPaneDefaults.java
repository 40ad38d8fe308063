/*
 * Sets the scroll pane font and border in the Swing defaults from the theme's primary font and
 * border.
 */
package app.ui;

import javax.swing.UIDefaults;

public class ScrollPaneDefaults implements DefaultsContributor {

	public void configure(ThemeContext themeContext, UIDefaults defaults) {
		defaults.put("ScrollPane.font", themeContext.getPrimaryFont());
		defaults.put("ScrollPane.border", themeContext.getBorder());
	}

}
