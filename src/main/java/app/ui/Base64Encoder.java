package app.ui;

import java.util.Base64;

/**
 * Base64 text of bytes.
 */
public class Base64Encoder {

	public static String encode(byte[] bytes) {
		// Standard alphabet, with padding and without line breaks.
		return Base64.getEncoder().encodeToString(bytes);
	}
}
