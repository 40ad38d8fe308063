package app.ui;

/**
 * A run's font (w:rFonts); of a CSS font list the first family is taken.
 */
public class FontFamilyProperty extends DocxElement {

	private final String family;

	public FontFamilyProperty(String family) {
		// E.g. "\"Times New Roman\", serif" gives Times New Roman; a null family throws.
		String first = family.split(",")[0].trim();
		this.family = first.replace("\"", "").replace("'", "");
	}

	int order() {
		return 2;
	}

	public void write(StringBuilder xml) {
		// The same family is written for ASCII, high ANSI and complex script text.
		String f = escape(family);
		xml.append("<w:rFonts w:ascii=\"").append(f).append("\" w:hAnsi=\"").append(f).append("\" w:cs=\"").append(f)
				.append("\"/>");
	}
}
