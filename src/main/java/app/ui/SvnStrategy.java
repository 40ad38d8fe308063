/*
 * Drives the Subversion part of the repository panel. activate shows the repository field, the svn
 * path label and the browse button. The load and save methods copy the repository path and the svn
 * path between the panel and the connection info.
 */
package app.ui;

/**
 * A Subversion repository: its URL and the svn client program.
 */
class SvnStrategy extends ServerStrategy {
	SvnStrategy(ServerRepositoryPanel panel) {
		super(panel);
	}

	String getName() {
		return "SVN";
	}

	int getType() {
		return RepositoryInfo.TYPE_SVN;
	}

	void activate() {
		panel.getRepositoryLabel().setVisible(true);
		panel.getRepositoryField().setVisible(true);
		panel.getSvnPathLabel().setVisible(true);
		panel.getSvnBrowseButton().setVisible(true);
	}

	void loadConnection(ServerRepositoryInfo info) {
		panel.getRepositoryField().setText(info.getRepositoryPath());
		panel.getSvnPathField().setText(info.getSvnPath());
	}

	void saveConnection(ServerRepositoryInfo info) {
		info.setRepositoryPath(text(panel.getRepositoryField()));
		info.setSvnPath(text(panel.getSvnPathField()));
	}
}
