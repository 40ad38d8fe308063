/*
 * Returns a new DefaultThemeScheme on every call, with no selection logic.
 */
package app.ui;

public class ThemeSchemeFactory {

	public static ThemeScheme createScheme() {
		
		return new DefaultThemeScheme();
	}
}
