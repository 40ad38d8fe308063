package app.ui;

import java.io.InputStream;

import javax.swing.Icon;

/**
 * Loads the program's resources (icons, data files) from the class path, and knows the look and
 * feel's theme scheme.
 */
public class ResourceLoader {

	private static final ResourceLoader instance = new ResourceLoader();
	/**
	 * Static and set from outside; null until setThemeScheme is called.
	 */
	private static ThemeScheme themeScheme;

	public static ResourceLoader getInstance() {
		return instance;
	}

	/** The icon at the class path location; a missing one is a blank placeholder. */
	public static Icon loadIcon(String path) {
		return IconLoader.load(path);
	}

	public static void setThemeScheme(ThemeScheme scheme) {
		themeScheme = scheme;
	}

	/** Opens the resource at the class path location, or returns null when there is none. */
	public InputStream openResource(String path) {
		// The class loader's path is relative to the class path root and takes no leading slash.
		return ResourceLoader.class.getClassLoader().getResourceAsStream(path);
	}
}
