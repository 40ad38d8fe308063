package app.ui;

import java.awt.Desktop;
import java.net.URI;

/**
 * Opens web pages of the licence server in the desktop's browser; pages go to the server that
 * app.licenseServer names (see HttpRequester), never to the host in the URL.
 */
public class Browser {
	static String lastOpened;

	public static void open(String url) throws Exception {
		// The URL is rewritten first; lastOpened holds the rewritten address, not the one given.
		lastOpened = HttpRequester.redirect(url);
		Desktop.getDesktop().browse(new URI(lastOpened));
	}
}
