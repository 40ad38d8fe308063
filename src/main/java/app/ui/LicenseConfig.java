package app.ui;

/**
 * The connection settings licence requests use: the proxy from ProxyConfig.
 */
public class LicenseConfig {
	boolean useProxy;
	String host;
	int port;
	boolean requiresAuth;
	String username;
	String password;

	public LicenseConfig() {
		reload();
	}

	/** Reads the proxy settings again (after the user changed them). */
	public void reload() {
		ProxyConfig p = AppContext.getInstance().getProxyConfig();
		host = p.getHost();
		port = p.getPort();
		useProxy = host != null && host.length() > 0;
		username = p.getUsername();
		password = p.getPassword();
		requiresAuth = username != null && username.length() > 0;
	}

	public ProxySettings getProxySettings() {
		return new ProxySettings(useProxy ? host : null, AppContext.getInstance().getProxyConfig().getDomain(), String.valueOf(port), requiresAuth, username, password);
	}
}
