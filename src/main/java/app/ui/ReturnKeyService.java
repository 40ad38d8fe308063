package app.ui;

/**
 * Gives a floating key back to the floating licence server it came from. The server answers "i"
 * or "e" when it has taken the key back.
 */
public class ReturnKeyService {

	public static String returnKey(byte[] key, String serverId, String serverName, String serverAddress, LicenseConfig config) {
		// The server is sent as name@address.
		HttpResponse response = HttpRequester.request("/ReturnKeyServlet", new FormParam[]{new FormParam("serverId", serverId), new FormParam("server", serverName + "@" + serverAddress), new FormParam("key", new String(key))}, config == null ? null : config.getProxySettings(), Integer.valueOf(5000));
		// The success text is trimmed, so a trailing newline doesn't upset a comparison with "i"
		// or "e".
		return response.isSuccess() ? response.getText().trim() : response.getError();
	}
}
