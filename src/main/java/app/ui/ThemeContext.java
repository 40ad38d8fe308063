/*
 * A snapshot of a theme, built for one DefaultsRegistry.apply run. The constructor reads the
 * scheme's three fonts and two control colors once, wraps them as UI resources and creates one
 * default border that all contributors share. An existing context does not see later changes to
 * the scheme.
 */
package app.ui;

import java.awt.Color;

import javax.swing.border.Border;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.FontUIResource;

public class ThemeContext {

	private final ThemeScheme themeScheme;
	
	private FontUIResource primaryFont;
	private FontUIResource secondaryFont;
	private FontUIResource tertiaryFont;
	
	private ColorUIResource controlTextColor;
	private ColorUIResource controlColor;
	
	private Border border;

	public static final ColorUIResource WHITE = new ColorUIResource(Color.WHITE);
	
	/**
	 * 
	 * @param themeScheme
	 */
	public ThemeContext(final ThemeScheme themeScheme) {
		
		this.themeScheme = themeScheme;
		// Wrapping as FontUIResource and ColorUIResource marks these values as supplied by the
		// look and feel, so Swing replaces them on a look-and-feel switch instead of keeping them
		// as user settings.
		this.primaryFont = new FontUIResource(themeScheme.getFontScheme().getPrimaryFont());
		this.secondaryFont = new FontUIResource(themeScheme.getFontScheme().getSecondaryFont());
		this.tertiaryFont = new FontUIResource(themeScheme.getFontScheme().getTertiaryFont());
		this.controlTextColor = new ColorUIResource(themeScheme.getColorScheme().getControlTextColor());
		this.controlColor = new ColorUIResource(themeScheme.getColorScheme().getControlColor());
		
		// Create default border.
		this.border = ThemeBorders.createDefaultBorder();
	}

	public ThemeScheme getThemeScheme() {
		return themeScheme;
	}

	public FontUIResource getPrimaryFont() {
		return primaryFont;
	}

	public FontUIResource getSecondaryFont() {
		return secondaryFont;
	}

	public FontUIResource getTertiaryFont() {
		return tertiaryFont;
	}

	public ColorUIResource getControlTextColor() {
		return controlTextColor;
	}

	public Border getBorder() {
		return border;
	}

	public ColorUIResource getControlColor() {
		return controlColor;
	}

}
