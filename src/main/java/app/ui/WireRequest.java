package app.ui;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * The body of a request to the requirements server: the file its parameters were written to
 * (none for a request without parameters).
 */
public class WireRequest {
	private final File file;

	public WireRequest(File file) {
		this.file = file;
	}

	public byte[] getBytes() throws IOException {
		// With no parameter file the body is empty; otherwise the file is read again on every
		// call.
		return file == null ? new byte[0] : Files.readAllBytes(file.toPath());
	}
}
