package app.ui;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

/**
 * Collects texts and builds their signature: the hash of all of them in the order appended.
 */
public class UrlBuilder {
	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

	public void append(String text, String charset) throws UnsupportedEncodingException {
		// A null text adds no bytes.
		byte[] b = (text == null ? "" : text).getBytes(charset);
		// Texts are joined with no separator, so "ab" then "c" gives the same signature as "a"
		// then "bc".
		bytes.write(b, 0, b.length);
	}

	public String build() {
		return Hasher.hash(bytes.toByteArray());
	}
}
