package app.ui;

import java.util.UUID;

/**
 * Makes marker strings that are unlikely to stand in any text.
 */
public class TokenGenerator {

	public static String next() {
		// 32 hex digits of a random UUID, with the hyphens removed.
		return "TOK" + UUID.randomUUID().toString().replace("-", "");
	}
}
