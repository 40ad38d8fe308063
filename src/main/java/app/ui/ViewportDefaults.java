/*
 * Sets only the viewport font, using the theme's primary font.
 */
package app.ui;

import javax.swing.UIDefaults;

public class ViewportDefaults implements DefaultsContributor {

	public void configure(ThemeContext themeContext, UIDefaults defaults) {
		defaults.put("Viewport.font", themeContext.getPrimaryFont());
	}

}
