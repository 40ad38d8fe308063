/*
 * Declares the color table a theme supplies. LinuxLookAndFeel.initSystemColorDefaults copies the
 * 26 getters from desktop through info text into the matching system color keys and stores black
 * for any null. ThemeContext, LabelDefaults and ProgressBarDefaults read single entries directly.
 */
package app.ui;

import java.awt.Color;

/**
 * A <code>ColorScheme</code> defines the color table for a particular 
 * {@link app.ui.ThemeScheme} implementation.
 */
public interface ColorScheme {

	Color getDesktopColor();

	Color getActiveCaptionColor();

	Color getActiveCaptionTextColor();

	Color getActiveCaptionBorderColor();

	Color getInactiveCaptionColor();

	Color getInactiveCaptionTextColor();

	Color getInactiveCaptionBorderColor();

	Color getWindowColor();

	Color getWindowTextColor();

	Color getWindowBorderColor();

	Color getMenuColor();

	Color getMenuTextColor();

	Color getTextColor();

	Color getTextTextColor();

	Color getTextHighlightColor();

	Color getTextHighlightTextColor();

	Color getTextInactiveTextColor();

	Color getControlColor();

	Color getControlTextColor();

	Color getControlHighlightColor();

	Color getControlLtHighlightColor();

	Color getControlShadowColor();

	Color getControlDkShadowColor();

	Color getScrollbarColor();

	Color getInfoColor();

	Color getInfoTextColor();
	
	Color getExtraColorA();
	
	Color getExtraColorB();
	
	Color getExtraColorC();

}
