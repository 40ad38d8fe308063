package app.ui;

import java.awt.Component;
import java.awt.Desktop;
import java.io.File;
import java.io.IOException;

/**
 * Opens a file or a folder with the desktop's program for it.
 */
public class DesktopOpener {
	public static void openFile(String path, Component parent) throws IOException {
		// Failures to open are thrown to the caller.
		Desktop.getDesktop().open(new File(path));
	}

	/** Opens the web address in the desktop's browser; tells the user when it can't. */
	public static void open(String url, Component parent) {
		try {
			// A malformed address fails in URI.create and is caught with the rest, then logged,
			// and the address itself is shown.
			Desktop.getDesktop().browse(java.net.URI.create(url));
		} catch (Exception e) {
			ErrorLog.log(e);
			DialogUtil.showMessage(parent, url);
		}
	}

	public static void openFolder(String path, Component parent) throws IOException {
		Desktop.getDesktop().open(new File(path));
	}
}
