package app.ui;

import java.io.File;

/**
 * Locates the user's own configuration files: in the directory given by the system property
 * app.config.dir, else in .app-ui under the user's home directory.
 */
public class ConfigFinder {

	/**
	 * Returns the file of that name in the user's configuration directory, whether or not it
	 * exists yet. The directory is created so that the file can be written.
	 */
	public static File find(String name) {
		// An unset and an empty property both fall back to .app-ui in the home directory.
		String dir = System.getProperty("app.config.dir");
		if (dir == null || dir.length() == 0) {
			dir = System.getProperty("user.home") + File.separator + ".app-ui";
		}
		File configDir = new File(dir);
		if (!configDir.exists()) {
			configDir.mkdirs();
		}
		// Only the directory is created here, never the file itself.
		return new File(configDir, name);
	}
}
