/*
 * Gives one shared text source, whose accessors all return the same instance and whose lookup
 * methods all delegate to translate. A text is returned as it is, or formatted with its arguments.
 */
package app.ui;

import java.text.MessageFormat;

/**
 * The program's texts. A text is its own key; {0}, {1}... in it are replaced by the arguments.
 */
public class Messages {
	private static final Messages instance = new Messages();

	public static Messages getInstance() {
		return instance;
	}

	public static Messages get() {
		return instance;
	}

	public static Messages current() {
		return instance;
	}

	public String translate(String text, Object... args) {
		// With no arguments, the text comes back unchanged, braces and quotes included.
		if (text == null || args == null || args.length == 0) {
			return text;
		}
		// Single quotes are doubled because MessageFormat reads a lone quote as the start of
		// quoted text. Without this, "don't {0}" would lose its quote and leave {0} unreplaced.
		return MessageFormat.format(text.replace("'", "''"), args);
	}

	public String getString(String text, Object... args) {
		return translate(text, args);
	}

	public String get(String text, Object... args) {
		return translate(text, args);
	}

	public String getText(String text, Object... args) {
		return translate(text, args);
	}

	public String format(String text, Object... args) {
		return translate(text, args);
	}

	public String text(String text, Object... args) {
		return translate(text, args);
	}
}
