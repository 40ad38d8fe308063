/*
 * ClearCase connection strategy of the server repository panel. activate shows the labels and
 * browse buttons for the cleartool path and the view location. Load and save copy those two fields
 * to and from the repository info.
 */
package app.ui;

/**
 * A ClearCase view: the cleartool program and the view's folder.
 */
class ClearCaseStrategy extends ServerStrategy {
	ClearCaseStrategy(ServerRepositoryPanel panel) {
		super(panel);
	}

	String getName() {
		return "ClearCase";
	}

	int getType() {
		return RepositoryInfo.TYPE_CLEARCASE;
	}

	void activate() {
		panel.getCleartoolPathLabel().setVisible(true);
		panel.getCleartoolBrowseButton().setVisible(true);
		panel.getViewLocationLabel().setVisible(true);
		panel.getViewLocationBrowseButton().setVisible(true);
	}

	void loadConnection(ServerRepositoryInfo info) {
		panel.getCleartoolPathField().setText(info.getClearcasePath());
		panel.getViewLocationField().setText(info.getRepositoryPath());
	}

	/**
	 * The view location is stored as the info's repository path, next to the ClearCase program
	 * path.
	 */
	void saveConnection(ServerRepositoryInfo info) {
		info.setClearcasePath(text(panel.getCleartoolPathField()));
		info.setRepositoryPath(text(panel.getViewLocationField()));
	}
}
