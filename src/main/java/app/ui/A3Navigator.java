/*
 * Builds item addresses from the login settings' URL plus encoded path segments, keeps each in
 * lastOpened, and asks the desktop browser to open it, logging any failure.
 */
package app.ui;

import java.awt.Desktop;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Opens items of the requirements server in the desktop's browser, on the server of the login
 * settings.
 */
public class A3Navigator {
	private final A3Context context;
	String lastOpened;

	A3Navigator(A3Context context) {
		this.context = context;
	}

	public void showItem(A3Process process, String projectId, String lifecycleName, String objectId) {
		open("/items/" + enc(projectId) + "/" + enc(lifecycleName) + "/" + enc(objectId));
	}

	public void openItem(A3Process process, String projectId, String objectId) {
		open("/items/" + enc(projectId) + "/" + enc(objectId));
	}

	private static String enc(String s) {
		// Null becomes an empty segment; URLEncoder writes spaces as '+', so 'My Item' ends as
		// 'My%20Item'.
		return URLEncoder.encode(s == null ? "" : s, StandardCharsets.UTF_8).replace("+", "%20");
	}

	private void open(String path) {
		String base = context.getSettings().getUrl();
		lastOpened = (base == null ? "" : base.replaceAll("/+$", "")) + path;
		try {
			Desktop.getDesktop().browse(new URI(lastOpened));
		} catch (Exception e) {
			ErrorLog.log(e);
		}
	}
}
