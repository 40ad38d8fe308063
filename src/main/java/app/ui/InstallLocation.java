package app.ui;

import java.io.File;

/**
 * Where the program (or the IDE that hosts it) is installed: the system property app.install.dir,
 * else the working directory. The edition plugin directory can be given apart with app.plugin.dir.
 */
public class InstallLocation {

	/**
	 * Absolute, and ending in a separator, so that callers can append "../sibling" as well as
	 * "/plugins".
	 */
	public static String getInstallPath() {
		// user.dir is used only when app.install.dir is unset.
		String path = System.getProperty("app.install.dir", System.getProperty("user.dir"));
		path = new File(path).getAbsolutePath();
		// For example "/opt/app" becomes "/opt/app/", so "plugins" can be appended directly.
		if (!path.endsWith(File.separator)) {
			path = path + File.separator;
		}
		return path;
	}

	/**
	 * The directory that replaces plugins/&lt;edition dir&gt; under the install path, or null when
	 * app.plugin.dir is not set.
	 */
	public static String getOverridePath() {
		String path = System.getProperty("app.plugin.dir");
		// An empty value counts as unset.
		if (path == null || path.length() == 0) {
			return null;
		}
		return new File(path).getAbsolutePath();
	}
}
