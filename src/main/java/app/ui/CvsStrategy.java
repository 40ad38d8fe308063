package app.ui;

/**
 * A CVS repository: the cvs client program, the connection type, host, repository path and port
 * (the default one, or the one typed).
 */
class CvsStrategy extends ServerStrategy {
	CvsStrategy(ServerRepositoryPanel panel) {
		super(panel);
	}

	String getName() {
		return "CVS";
	}

	int getType() {
		return RepositoryInfo.TYPE_CVS;
	}

	/**
	 * Shows the fields a CVS connection uses: client path, connection type, host, repository path
	 * and port.
	 */
	void activate() {
		panel.getCvsPathLabel().setVisible(true);
		panel.getCvsBrowseButton().setVisible(true);
		panel.getConnectionTypeLabel().setVisible(true);
		panel.getConnectionTypeCombo().setVisible(true);
		panel.getServerHostLabel().setVisible(true);
		panel.getServerHostField().setVisible(true);
		panel.getRepositoryPathLabel().setVisible(true);
		panel.getRepositoryPathField().setVisible(true);
		panel.getPortLabel().setVisible(true);
		panel.getPortPanel().setVisible(true);
	}

	void loadConnection(ServerRepositoryInfo info) {
		panel.getCvsPathField().setText(info.getCvsPath());
		// A null connection type leaves the combo's current choice in place.
		if (info.getConnectionType() != null) {
			panel.getConnectionTypeCombo().setSelectedItem(info.getConnectionType());
		}
		panel.getServerHostField().setText(info.getHost());
		panel.getRepositoryPathField().setText(info.getRepositoryPath());
		// Filling the number selects the custom port, so the default choice is made after it.
		panel.getPortNumberField().setText(info.getSecondaryPort());
		if (info.getSecondaryPort() == null) {
			panel.getDefaultPortRadio().setSelected(true);
		}
	}

	void saveConnection(ServerRepositoryInfo info) {
		info.setCvsPath(text(panel.getCvsPathField()));
		info.setConnectionType((String) panel.getConnectionTypeCombo().getSelectedItem());
		info.setHost(text(panel.getServerHostField()));
		info.setRepositoryPath(text(panel.getRepositoryPathField()));
		// The number is saved only when the custom port is chosen; the default port saves as null,
		// which loadConnection reads back as the default choice.
		info.setSecondaryPort(panel.getCustomPortRadio().isSelected() ? text(panel.getPortNumberField()) : null);
	}
}
