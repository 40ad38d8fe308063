package app.ui;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Writes a JSON object (a model file) as UTF-8 text to a stream, leaving the stream open.
 */
public class JsonObjectWriter {

	public void write(JsonObject json, OutputStream out) throws IOException {
		// Always UTF-8, whatever the platform default. The stream is neither flushed nor closed.
		out.write(JsonParser.format(json).getBytes(StandardCharsets.UTF_8));
	}
}
