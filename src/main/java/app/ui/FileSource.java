package app.ui;

import java.io.File;

/**
 * Tells which file a setting is kept in.
 */
public interface FileSource {
	/**
	 * The file this setting is kept in.
	 */
	File getFile();
}
