package app.ui;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Element ids as saved in preference lists: encoded so that no id holds the lists' separators.
 */
public class IdCodec {

	public static String encode(String id) {
		// URL form encoding: a space becomes "+", and decode turns it back.
		return URLEncoder.encode(id, StandardCharsets.UTF_8);
	}

	public static String decode(String saved) {
		return URLDecoder.decode(saved, StandardCharsets.UTF_8);
	}
}
