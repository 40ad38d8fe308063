package app.ui;

/**
 * Turns an HTML class name into the style name it stands for: "heading-1" or "heading_1" is
 * "heading 1".
 */
public class StyleNameUtil {

	public static String normalize(String className) {
		if (className == null) {
			return "";
		}
		String name = className.trim();
		if (name.startsWith(".")) {
			name = name.substring(1);
		}
		// Only one leading dot is removed: ".heading_1 " gives "heading 1".
		return name.replace('-', ' ').replace('_', ' ').trim();
	}
}
