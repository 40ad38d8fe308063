/*
 * Supplies a fixed default theme: the three scheme getters each return this same object, which
 * answers the font, color and icon queries itself. Colors used in several places come from shared
 * constants, one-off colors are built anew on each call, and the icons come from the Metal icon
 * factory.
 */
package app.ui;

import java.awt.Color;
import java.awt.Font;

import javax.swing.Icon;
import javax.swing.plaf.metal.MetalIconFactory;

/**
 * The theme the look and feel uses by default: one object that is its own font, color and icon
 * scheme.
 */
public class DefaultThemeScheme implements ThemeScheme, FontScheme, ColorScheme, IconScheme {

	/**
	 * Shared by the menu, the control color and the inactive caption text, so changing it changes
	 * all three.
	 */
	private static final Color CONTROL = new Color(239, 235, 231);
	/**
	 * Serves both the active caption and the text highlight.
	 */
	private static final Color SELECTION = new Color(74, 110, 169);
	/**
	 * Used for both caption borders and the control shadow.
	 */
	private static final Color SHADOW = new Color(157, 157, 157);
	/**
	 * Used for the inactive caption and inactive text.
	 */
	private static final Color GREY = new Color(128, 128, 128);

	/**
	 * Primary and secondary fonts are equal plain 12-point Dialog; only the tertiary font is bold.
	 */
	private final Font primaryFont = new Font("Dialog", Font.PLAIN, 12);
	private final Font secondaryFont = new Font("Dialog", Font.PLAIN, 12);
	private final Font tertiaryFont = new Font("Dialog", Font.BOLD, 12);

	/**
	 * All three scheme getters return this, so a caller holding any of the scheme views holds the
	 * same object.
	 */
	public FontScheme getFontScheme() {
		return this;
	}

	public ColorScheme getColorScheme() {
		return this;
	}

	public IconScheme getIconScheme() {
		return this;
	}

	public Font getPrimaryFont() {
		return primaryFont;
	}

	public Font getSecondaryFont() {
		return secondaryFont;
	}

	public Font getTertiaryFont() {
		return tertiaryFont;
	}

	public boolean isCustomized() {
		return false;
	}

	/**
	 * A new Color on each call, so callers comparing colors should use equals rather than
	 * identity.
	 */
	public Color getDesktopColor() {
		return new Color(60, 90, 120);
	}

	public Color getActiveCaptionColor() {
		return SELECTION;
	}

	public Color getActiveCaptionTextColor() {
		return Color.WHITE;
	}

	public Color getActiveCaptionBorderColor() {
		return SHADOW;
	}

	public Color getInactiveCaptionColor() {
		return GREY;
	}

	public Color getInactiveCaptionTextColor() {
		return CONTROL;
	}

	public Color getInactiveCaptionBorderColor() {
		return SHADOW;
	}

	public Color getWindowColor() {
		return Color.WHITE;
	}

	public Color getWindowTextColor() {
		return Color.BLACK;
	}

	public Color getWindowBorderColor() {
		return Color.BLACK;
	}

	public Color getMenuColor() {
		return CONTROL;
	}

	public Color getMenuTextColor() {
		return Color.BLACK;
	}

	public Color getTextColor() {
		return Color.WHITE;
	}

	public Color getTextTextColor() {
		return Color.BLACK;
	}

	public Color getTextHighlightColor() {
		return SELECTION;
	}

	public Color getTextHighlightTextColor() {
		return Color.WHITE;
	}

	public Color getTextInactiveTextColor() {
		return GREY;
	}

	public Color getControlColor() {
		return CONTROL;
	}

	public Color getControlTextColor() {
		return Color.BLACK;
	}

	public Color getControlHighlightColor() {
		return new Color(248, 246, 244);
	}

	public Color getControlLtHighlightColor() {
		return Color.WHITE;
	}

	public Color getControlShadowColor() {
		return SHADOW;
	}

	public Color getControlDkShadowColor() {
		return new Color(96, 96, 96);
	}

	public Color getScrollbarColor() {
		return new Color(224, 221, 217);
	}

	public Color getInfoColor() {
		return new Color(255, 255, 225);
	}

	public Color getInfoTextColor() {
		return Color.BLACK;
	}

	public Color getExtraColorA() {
		return new Color(212, 208, 200);
	}

	public Color getExtraColorB() {
		return new Color(186, 200, 226);
	}

	public Color getExtraColorC() {
		return new Color(255, 204, 102);
	}

	public Icon getCloseIcon() {
		return MetalIconFactory.getInternalFrameCloseIcon(16);
	}

	public Icon getMinimizeIcon() {
		return MetalIconFactory.getInternalFrameAltMaximizeIcon(16);
	}

	public Icon getMaximizeIcon() {
		return MetalIconFactory.getInternalFrameMaximizeIcon(16);
	}

	public Icon getIconifyIcon() {
		return MetalIconFactory.getInternalFrameMinimizeIcon(16);
	}

	public Icon getFrameIcon() {
		return MetalIconFactory.getInternalFrameDefaultMenuIcon();
	}

	/**
	 * The palette's close icon is the same factory icon as getCloseIcon at half the size, 8
	 * instead of 16.
	 */
	public Icon getPaletteCloseIcon() {
		return MetalIconFactory.getInternalFrameCloseIcon(8);
	}
}
