package app.ui;

import java.util.prefs.Preferences;

/**
 * The proxy the program's internet requests go through, kept in the user's preferences.
 */
public class ProxyConfig {
	private final Preferences prefs = Preferences.userNodeForPackage(ProxyConfig.class).node("proxy");

	public boolean isEnabled() { return prefs.getBoolean("enabled", false); }
	/**
	 * The host reads empty while the proxy is disabled, so callers need not check isEnabled.
	 */
	public String getHost() { return isEnabled() ? prefs.get("host", "") : ""; }
	public String getDomain() { return prefs.get("domain", ""); }
	public int getPort() { return prefs.getInt("port", 0); }
	public String getLogin() { return prefs.get("login", ""); }
	/**
	 * Username and login are one stored value.
	 */
	public String getUsername() { return getLogin(); }
	public String getPassword() { return prefs.get("password", ""); }

	/** Stores the settings of the proxy panel (the port as typed, 0 when it is no number). */
	public void store(ProxySettings settings) {
		prefs.putBoolean("enabled", settings.enabled);
		prefs.put("host", settings.host == null ? "" : settings.host.trim());
		// The port stays 0 when the text is no number; the problem is logged, not thrown.
		int port = 0;
		try {
			port = Integer.parseInt(settings.port.trim());
		} catch (RuntimeException e) {
			ErrorLog.info("Proxy port is not a number: " + settings.port);
		}
		prefs.putInt("port", port);
		prefs.put("login", settings.login == null ? "" : settings.login);
		prefs.put("password", settings.password == null ? "" : new String(settings.password));
	}
}
