/*
 * Holds one file and opens a new stream on it for each call; the caller closes each stream.
 */
package app.ui;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A file kept with a project (see ResourceStore).
 */
public class StoredResource {
	private final File file;

	StoredResource(File file) {
		this.file = file;
	}

	public InputStream openInputStream() throws IOException {
		return new FileInputStream(file);
	}

	public OutputStream openOutputStream() throws IOException {
		// Creates any missing parent folders so that a first write into a new folder doesn't fail.
		file.getParentFile().mkdirs();
		return new FileOutputStream(file);
	}

	public File getFile() {
		return file;
	}
}
