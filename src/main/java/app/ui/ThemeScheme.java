package app.ui;

/**
 * A <code>ThemeScheme</code> defines the font, color and icon schemes
 * that comprise the look and feel theme.
 */
public interface ThemeScheme {

	/**
	 * ThemeContext calls all three getters, so none of them should return null.
	 */
	FontScheme getFontScheme();
    
	ColorScheme getColorScheme();
    
	IconScheme getIconScheme();
    
}
