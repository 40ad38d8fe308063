package app.ui;

/**
 * Word style names and ids: a style's id is its name without spaces and signs ("Heading 1" is
 * "Heading1").
 */
public class WordStyleNames {

	public static String toStyleId(String name) {
		// Only Unicode letters and digits are kept; null in gives null out.
		return name == null ? null : name.replaceAll("[^\\p{L}\\p{N}]", "");
	}
}
