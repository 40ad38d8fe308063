package app.ui;

import java.awt.Component;

/**
 * Asks the licence server for its check value of a check URL (the server at app.licenseServer);
 * null when it gives none.
 */
public class ProxyHashChecker {

	public static String computeHash(Component parent, String url, ProxyConnection connection) {
		try {
			// Uses null settings while the connection is not open.
			HttpResponse response = HttpRequester.send(HttpRequester.redirect(url), null, connection.getSettings(), Integer.valueOf(5000));
			return response.isSuccess() ? response.getText().trim() : null;
		} catch (Exception e) {
			ErrorLog.log(e);
			return null;
		}
	}
}
