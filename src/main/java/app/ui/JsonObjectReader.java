/*
 * Reads the reader to its end into one string, then parses that as a single JSON object; a JSON
 * error comes back as a ModelParseException that keeps its message and cause.
 */
package app.ui;

import java.io.IOException;
import java.io.Reader;

/**
 * Reads one JSON object (a model file) from a reader.
 */
public class JsonObjectReader {
	private final Reader reader;

	public JsonObjectReader(Reader reader) {
		this.reader = reader;
	}

	public JsonObject read() throws IOException, ModelParseException {
		StringBuilder text = new StringBuilder();
		char[] buf = new char[8192];
		// The loop ends when read gives -1; the reader is left open.
		for (int n = reader.read(buf); n >= 0; n = reader.read(buf)) {
			text.append(buf, 0, n);
		}
		try {
			return JsonParser.parse(text.toString());
		}
		catch (JsonException e) {
			throw new ModelParseException(e.getMessage(), e);
		}
	}
}
