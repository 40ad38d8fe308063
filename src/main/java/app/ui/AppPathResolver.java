package app.ui;

import java.io.File;
import java.net.URISyntaxException;
import java.security.CodeSource;

/**
 * Finds the directory that the program's own code was loaded from, so that files shipped beside it
 * (such as sde/product_edition.properties) are found whatever the working directory is.
 */
public class AppPathResolver {

	/**
	 * The directory holding the program's jar, or its class directory, ending in a separator. The
	 * working directory is used when the code location is not a local file.
	 */
	public static String basePath() {
		// Kept when the code source is missing, not a file URL, or its URI cannot be parsed.
		File base = new File(System.getProperty("user.dir"));
		CodeSource source = AppPathResolver.class.getProtectionDomain().getCodeSource();
		if (source != null && source.getLocation() != null && "file".equals(source.getLocation().getProtocol())) {
			try {
				File location = new File(source.getLocation().toURI());
				// A jar gives its folder; a class directory is used as it is.
				base = location.isFile() ? location.getParentFile() : location;
			} catch (URISyntaxException e) {
				ErrorLog.logWarning(e);
			}
		}
		String path = base.getAbsolutePath();
		// Ends with a separator so callers can append file names directly.
		if (!path.endsWith(File.separator)) {
			path = path + File.separator;
		}
		return path;
	}
}
