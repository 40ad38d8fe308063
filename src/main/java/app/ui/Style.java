package app.ui;

import java.awt.Color;
import java.awt.Font;

/**
 * A named style of a project (an element of type Style) as text blocks use it: font (fontName,
 * fontSize, bold, italic), foreground and background (colours such as #336699) and underline.
 * A part the element does not set is null.
 */
public class Style {
	private final ModelElement element;

	public Style(ModelElement element) {
		this.element = element;
	}

	public Font getFont() {
		String name = element.getModelPropertyAsString("fontName");
		String size = element.getModelPropertyAsString("fontSize");
		// With neither part set there is no font; either part alone is enough to make one.
		if (name == null && size == null) {
			return null;
		}
		int style = (element.getModelPropertyAsBoolean("bold") ? Font.BOLD : 0)
				| (element.getModelPropertyAsBoolean("italic") ? Font.ITALIC : 0);
		// A missing name falls back to Dialog and a missing size to 12. A size that is not a whole
		// number throws NumberFormatException.
		return new Font(name == null ? Font.DIALOG : name, style, size == null ? 12 : Integer.parseInt(size));
	}

	public Color getForeground() {
		return color("foreground");
	}

	public Color getBackground() {
		return color("background");
	}

	public boolean getUnderline() {
		return element.getModelPropertyAsBoolean("underline");
	}

	private Color color(String property) {
		String value = element.getModelPropertyAsString(property);
		// Color.decode reads forms such as #336699 or 0x336699. Other text throws
		// NumberFormatException.
		return value == null ? null : Color.decode(value);
	}
}
