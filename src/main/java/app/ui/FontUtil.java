package app.ui;

import javax.swing.JComponent;

/**
 * Font helpers.
 */
public class FontUtil {
	public static void setFontSize(JComponent component, float size) {
		// deriveFont(float) keeps the family and style; only the size changes.
		component.setFont(component.getFont().deriveFont(size));
	}

	/** Gives the component the text colour and font size. */
	public static void applyFont(JComponent component, java.awt.Color color, float size) {
		component.setForeground(color);
		setFontSize(component, size);
	}

	/** Gives the component the text colour, font size and style (java.awt.Font's PLAIN, BOLD...). */
	public static void applyFont(JComponent component, java.awt.Color color, float size, int style) {
		component.setForeground(color);
		// deriveFont(int, float) sets style and size at once and keeps the family.
		component.setFont(component.getFont().deriveFont(style, size));
	}

	/** Gives the component the text colour and the look and feel's label font, grown by sizeDelta points, in the style. */
	public static void applyBaseFont(JComponent component, java.awt.Color color, float sizeDelta, int style) {
		component.setForeground(color);
		// The label font is preferred, so sizes stay relative to the look and feel; the
		// component's own font is the fallback.
		java.awt.Font base = javax.swing.UIManager.getFont("Label.font");
		if (base == null) {
			base = component.getFont();
		}
		// With no font from either source, the font is left unchanged while the colour still
		// applies.
		if (base != null) {
			// E.g. a 12-point base with sizeDelta 2 and Font.BOLD gives 14-point bold.
			component.setFont(base.deriveFont(style, base.getSize2D() + sizeDelta));
		}
	}

	/** A label with the text in the colour, size and style. */
	public static javax.swing.JLabel createLabel(String text, int size, java.awt.Color color, int style) {
		javax.swing.JLabel label = new javax.swing.JLabel(text);
		// The int size widens to float here.
		applyFont(label, color, size, style);
		return label;
	}

	public static void apply(JComponent component, java.awt.Color color, float size, int style) {
		applyFont(component, color, size, style);
	}
}
