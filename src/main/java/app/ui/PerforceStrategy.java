/*
 * Perforce settings in the server repository panel. activate shows the Perforce path, host and
 * port controls. loadConnection copies the stored path, host and port into their fields, and
 * saveConnection writes the fields back through the inherited text helper.
 */
package app.ui;

/**
 * A Perforce server: the p4 client program and the server's host and port.
 */
class PerforceStrategy extends ServerStrategy {
	PerforceStrategy(ServerRepositoryPanel panel) {
		super(panel);
	}

	String getName() {
		return "Perforce";
	}

	int getType() {
		return RepositoryInfo.TYPE_PERFORCE;
	}

	void activate() {
		panel.getPerforcePathLabel().setVisible(true);
		panel.getPerforceBrowseButton().setVisible(true);
		panel.getPerforceHostLabel().setVisible(true);
		panel.getPerforceHostField().setVisible(true);
		panel.getPerforcePortColonLabel().setVisible(true);
		panel.getPerforcePortField().setVisible(true);
	}

	void loadConnection(ServerRepositoryInfo info) {
		panel.getPerforcePathField().setText(info.getPerforcePath());
		panel.getPerforceHostField().setText(info.getHost());
		panel.getPerforcePortField().setText(info.getPort());
	}

	void saveConnection(ServerRepositoryInfo info) {
		// Host and port go into the info's general host and port properties; only the path has a
		// Perforce-specific setter.
		info.setPerforcePath(text(panel.getPerforcePathField()));
		info.setHost(text(panel.getPerforceHostField()));
		info.setPort(text(panel.getPerforcePortField()));
	}
}
