package app.ui;

/**
 * Keeps where the files of a project lie, by each file's key.
 */
public interface FilePathResolver {

	/** The stored path of the file's key, or null. */
	String getPath(FileEntry file);

	/** Stores the file's path under its key. */
	void putPath(FileEntry file);
}
