package app.ui;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * One-way hash of a text (SHA-256, hex), so the text itself is not sent.
 */
public class Hasher {

	public static String hash(String text) {
		// Null hashes like the empty text; UTF-8 gives the same bytes on every platform.
		return hash(text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8));
	}

	static String hash(byte[] bytes) {
		try {
			StringBuilder hex = new StringBuilder();
			for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) {
				// The mask keeps negative bytes to two hex digits: 64 characters in all.
				hex.append(String.format("%02x", b & 0xff));
			}
			return hex.toString();
		} catch (Exception e) {
			// Every Java platform must provide SHA-256.
			throw new IllegalStateException(e);
		}
	}
}
