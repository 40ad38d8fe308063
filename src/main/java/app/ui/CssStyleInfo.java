package app.ui;

/**
 * The formatting a style sheet rule gives an HTML element or class: font size, bold, italic,
 * underline, colour, font family, background and alignments, as the rule writes them.
 */
public class CssStyleInfo {

	/**
	 * All fields are final, so an instance never changes after construction.
	 */
	private final String fontSize;
	private final boolean bold;
	private final boolean italic;
	private final boolean underline;
	private final String color;
	private final String fontFamily;
	private final String backgroundColor;
	private final String textAlign;
	private final String verticalAlign;

	/**
	 * Values are stored as passed: sizes, colours and alignments stay unparsed strings, and
	 * nothing rejects null.
	 */
	public CssStyleInfo(String fontSize, boolean bold, boolean italic, boolean underline, String color, String fontFamily,
			String backgroundColor, String textAlign, String verticalAlign) {
		this.fontSize = fontSize;
		this.bold = bold;
		this.italic = italic;
		this.underline = underline;
		this.color = color;
		this.fontFamily = fontFamily;
		this.backgroundColor = backgroundColor;
		this.textAlign = textAlign;
		this.verticalAlign = verticalAlign;
	}

	public String getFontSize() {
		return fontSize;
	}

	public boolean isBold() {
		return bold;
	}

	public boolean isItalic() {
		return italic;
	}

	public boolean isUnderline() {
		return underline;
	}

	public String getColor() {
		return color;
	}

	public String getFontFamily() {
		return fontFamily;
	}

	public String getBackgroundColor() {
		return backgroundColor;
	}

	public String getTextAlign() {
		return textAlign;
	}

	public String getVerticalAlign() {
		return verticalAlign;
	}
}
