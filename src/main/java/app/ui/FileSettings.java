package app.ui;

import java.io.File;

/**
 * Settings kept in a file.
 */
public interface FileSettings {
	/**
	 * The file that holds these settings.
	 */
	File getFile();
}
