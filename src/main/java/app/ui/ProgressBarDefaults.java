/*
 * Styles progress bars with the primary font, the text highlight color as the fill, a fixed light
 * grey track and the context's shared default border.
 */
package app.ui;

import javax.swing.UIDefaults;
import javax.swing.plaf.ColorUIResource;

public class ProgressBarDefaults implements DefaultsContributor {

	public void configure(ThemeContext themeContext, UIDefaults defaultsTable) {

		defaultsTable.put("ProgressBar.font", themeContext.getPrimaryFont());
		defaultsTable.put("ProgressBar.foreground", new ColorUIResource(themeContext.getThemeScheme().getColorScheme().getTextHighlightColor()));
		// 206 on each channel gives a neutral grey that stays the same in every theme.
		defaultsTable.put("ProgressBar.background", new ColorUIResource(206, 206, 206));
		defaultsTable.put("ProgressBar.border", themeContext.getBorder());
		defaultsTable.put("ProgressBar.cellSpacing", new Integer(0));
		defaultsTable.put("ProgressBar.cellLength", new Integer(1));
	}
}
