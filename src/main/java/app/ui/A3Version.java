package app.ui;

/**
 * The requirements server's version, and whether it takes whole requirements in an update.
 */
public class A3Version {
	private String version;
	/**
	 * This is false unless the server sent exactly "true".
	 */
	private boolean fullUpdate;

	public String getVersion() {
		return version;
	}

	public void setVersion(String value) {
		version = value;
	}

	public boolean isFullUpdate() {
		return fullUpdate;
	}

	public void setFullUpdate(boolean value) {
		fullUpdate = value;
	}
}
