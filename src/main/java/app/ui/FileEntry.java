package app.ui;

import java.io.File;

/**
 * A file a project refers to, known by a key of its own.
 */
public class FileEntry {
	/**
	 * FilePathResolver stores and finds paths by this key, not by the file.
	 */
	private final String key;
	private final File file;

	public FileEntry(String key, File file) {
		this.key = key;
		this.file = file;
	}

	public String getKey() {
		return key;
	}

	public File getFile() {
		return file;
	}
}
