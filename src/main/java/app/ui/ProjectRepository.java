package app.ui;

import java.net.URI;

/**
 * The team server repository the discussion service is reached at: its address comes from the
 * team server setting (Teamwork.serverUrl(), this machine by default).
 */
public class ProjectRepository {
	public static final String SERVICE_PATH = "/postmania";
	private final URI uri;

	public ProjectRepository(String baseUrl) {
		// URI.create throws IllegalArgumentException on a malformed address.
		this.uri = URI.create(baseUrl);
	}

	public String getServerUrl() {
		// Any path in the base address is dropped. The port is always written, followed by the
		// service path.
		return getProtocol() + "://" + getHost() + ":" + getPort() + SERVICE_PATH;
	}

	public String getProtocol() {
		return uri.getScheme();
	}

	public String getHost() {
		return uri.getHost();
	}

	public Integer getPort() {
		// Without an explicit port: 443 for https, 80 for any other scheme.
		return uri.getPort() != -1 ? uri.getPort() : ("https".equals(uri.getScheme()) ? 443 : 80);
	}
}
