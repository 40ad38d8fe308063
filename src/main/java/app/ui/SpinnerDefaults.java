/*
 * Gives spinners the theme's primary font; no other spinner keys are touched.
 */
package app.ui;

import javax.swing.UIDefaults;

public class SpinnerDefaults implements DefaultsContributor {

	public void configure(
			ThemeContext themeContext, 
			UIDefaults defaultsTable) {
			
			defaultsTable.put("Spinner.font", themeContext.getPrimaryFont());

	}

}
