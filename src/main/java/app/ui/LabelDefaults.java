/*
 * Sets the label font and text color from the theme context, and takes the disabled text color
 * from the color scheme's inactive text color.
 */
package app.ui;

import javax.swing.UIDefaults;

public class LabelDefaults implements DefaultsContributor {

	public void configure(ThemeContext themeContext, UIDefaults defaultsTable) {
		defaultsTable.put("Label.font", themeContext.getPrimaryFont());
	    defaultsTable.put("Label.foreground", themeContext.getControlTextColor());
	    defaultsTable.put("Label.disabledForeground", themeContext.getThemeScheme().getColorScheme().getTextInactiveTextColor());
	}
}
