package app.ui;

/**
 * A connection to the licence server through a proxy (or none): open takes the settings into use,
 * close drops them.
 */
public class ProxyConnection {
	private final ProxySettings settings;
	/**
	 * Null while the connection is closed.
	 */
	private ProxySettings active;

	public ProxyConnection(LicenseConfig config) {
		this(config.useProxy, config.host, config.port, config.requiresAuth, config.username, config.password);
	}

	public ProxyConnection(boolean useProxy, String host, int port, boolean requiresAuth, String username, String password) {
		// Without useProxy the host is null, so the settings name no proxy host. The port is kept
		// as text.
		settings = new ProxySettings(useProxy ? host : null, null, String.valueOf(port), requiresAuth, username, password);
	}

	public void open() {
		active = settings;
	}

	public void close() {
		active = null;
	}

	/** The settings while open, else null. */
	public ProxySettings getSettings() {
		return active;
	}
}
