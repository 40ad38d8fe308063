package app.ui;

import java.io.File;

/**
 * Told when a project has been written to its file.
 */
public interface SaveListener {
	/**
	 * Called after the file has been written, with the project and the file it went to.
	 */
	void saved(ModelContext2 project, File file);
}
