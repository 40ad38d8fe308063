package app.ui;

import java.awt.Component;

/**
 * Asks a floating licence server whether it is the one a floating key came from and is reachable.
 */
public class LicenseValidator {

	public static ActivationResult validate(String serverId, String serverName, String serverAddress, LicenseConfig config, Component parent) {
		// A null config sends no proxy settings; the server is sent as name@address.
		HttpResponse response = HttpRequester.request("/FloatingLicenseServlet", new FormParam[]{new FormParam("action", "validate"), new FormParam("serverId", serverId), new FormParam("server", serverName + "@" + serverAddress)}, config == null ? null : config.getProxySettings(), Integer.valueOf(5000));
		// Valid only when the request succeeds and the trimmed reply is exactly "valid"; the error
		// is passed on in either case.
		return new ActivationResult(response.isSuccess() && "valid".equals(response.getText().trim()), response.getError());
	}
}
