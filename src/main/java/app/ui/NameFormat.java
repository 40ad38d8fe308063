package app.ui;

/**
 * How an element name shows in a table cell: on one line, and back.
 */
public class NameFormat {

	public static String toDisplay(String name) {
		// A null name shows as empty text, and line breaks become spaces.
		return name == null ? "" : name.replace('\n', ' ');
	}

	public static String fromDisplay(String text) {
		// Spaces are not turned back into line breaks, so a multiline name comes back on one line.
		return text == null ? null : text.trim();
	}
}
