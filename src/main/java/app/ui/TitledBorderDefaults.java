/*
 * Sets titled border captions to the primary font and the control text color from the theme
 * context.
 */
package app.ui;

import javax.swing.UIDefaults;

public class TitledBorderDefaults implements DefaultsContributor {

	public void configure(ThemeContext themeContext, UIDefaults defaults) {
		defaults.put("TitledBorder.font", themeContext.getPrimaryFont());
		defaults.put("TitledBorder.titleColor", themeContext.getControlTextColor());
	}
}
