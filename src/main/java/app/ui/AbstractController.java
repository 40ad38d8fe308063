package app.ui;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Base of the requirements server's service clients: each service is posted to the server URL of
 * the login settings, under the controller's path, with its parameters written to a file.
 */
public abstract class AbstractController {
	protected final A3Context context;

	protected AbstractController(A3Context context) {
		this.context = context;
	}

	protected abstract String getControllerPath();

	/** Writes the parameters to the file, which becomes the request's body. */
	protected WireRequest attachFile(ParamMap params, File file) throws IOException {
		// Any content the file had is overwritten, and the text is written as UTF-8.
		Files.write(file.toPath(), params.toXml().getBytes(StandardCharsets.UTF_8));
		return new WireRequest(file);
	}

	protected String buildUrl(String serverUrl, String serviceName) {
		String base = serverUrl == null ? "" : serverUrl.trim();
		while (base.endsWith("/")) {
			base = base.substring(0, base.length() - 1);
		}
		return base + getControllerPath() + "?service=" + serviceName;
	}

	/** Sends the service over the context's connection; a failed answer when there is none. */
	protected ServiceResponse callService(String serviceName, WireRequest request) {
		ServiceConnection connection = context.getConnection();
		if (connection == null) {
			// With no connection nothing is sent; the answer has code -1 and no body.
			return new ServiceResponse(-1, null);
		}
		// The URL comes from getSettings, so it is the host's kept login when no login is set.
		return connection.send(buildUrl(context.getSettings().getUrl(), serviceName), request);
	}

	/** After a login: the host keeps the login settings for the next time. */
	protected void onLoggedIn(A3Context context) {
		// Nothing is kept when there is no host or no login.
		if (A3Context.getHostCallbacks() != null && context.getLoginInfo() != null) {
			A3Context.getHostCallbacks().applySettings(context.getLoginInfo());
		}
	}
}
