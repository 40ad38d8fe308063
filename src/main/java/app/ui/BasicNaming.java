package app.ui;

/**
 * Visual Basic naming: names start with a capital letter.
 */
public class BasicNaming {

	public static String toBasic(String name) {
		// Null and empty names come back as given, so charAt never fails.
		if (name == null || name.isEmpty()) {
			return name;
		}
		return Character.toUpperCase(name.charAt(0)) + name.substring(1);
	}
}
