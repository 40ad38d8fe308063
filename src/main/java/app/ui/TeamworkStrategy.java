/*
 * Drives the repository panel for a Teamwork server. activate shows either the host and port
 * fields or the URL field, depending on the web-server checkbox. loadConnection fills the fields
 * from stored connection info, and saveConnection writes them back along with the server type.
 * Proxy settings from the credentials panel are stored only when validation returns no error.
 */
package app.ui;

/**
 * The team server: its host and port, or its URL when it runs in the user's own web server; the
 * optional account name and the proxy the client uses (stored in ProxyConfig when valid).
 */
class TeamworkStrategy extends ServerStrategy {
	TeamworkStrategy(ServerRepositoryPanel panel) {
		super(panel);
	}

	String getName() {
		return Messages.getInstance().translate("Teamwork Server");
	}

	int getType() {
		return RepositoryInfo.TYPE_TEAMWORK;
	}

	void activate() {
		// Host/port and URL are exclusive: a checked web-server box hides host and port and shows
		// the URL field, while account, credentials and the web-server panel stay visible either
		// way.
		boolean web = panel.getWebServerCheckBox().isSelected();
		panel.getHostLabel().setVisible(!web);
		panel.getHostField().setVisible(!web);
		panel.getPortColonLabel().setVisible(!web);
		panel.getPortField().setVisible(!web);
		panel.getUrlLabel().setVisible(web);
		panel.getUrlField().setVisible(web);
		panel.getAccountLabel().setVisible(true);
		panel.getAccountField().setVisible(true);
		panel.getCredentialsPanel().setVisible(true);
		panel.getWebServerPanel().setVisible(true);
	}

	void loadConnection(ServerRepositoryInfo info) {
		panel.getHostField().setText(info.getHost());
		panel.getPortField().setText(info.getPort());
		panel.getUrlField().setText(info.getUrl());
		panel.getAccountField().setText(info.getAccount());
	}

	void saveConnection(ServerRepositoryInfo info) {
		// All four fields are saved whether shown or not; the web flag and ServerType record which
		// of them apply.
		boolean web = panel.getWebServerCheckBox().isSelected();
		info.setWebServer(web);
		info.setServerType(web ? ServerType.WebServer : ServerType.Standalone);
		info.setHost(text(panel.getHostField()));
		info.setPort(text(panel.getPortField()));
		info.setUrl(text(panel.getUrlField()));
		info.setAccount(text(panel.getAccountField()));
		// The credentials panel must be a ProxySettingsPanel or this cast fails.
		ProxySettings proxy = ((ProxySettingsPanel) panel.getCredentialsPanel()).getProxySettings();
		String error = ProxySettingsValidator.validateSettings(proxy);
		// An invalid proxy does not stop the connection from being saved; the error only goes to
		// the log and the proxy config is not updated.
		if (error == null) {
			AppContext.getInstance().getProxyConfig().store(proxy);
		} else {
			ErrorLog.warn(error);
		}
	}
}
