package app.ui;

/**
 * How a team server is reached: the hosted repository, a server in the user's own web server, or
 * the standalone server.
 */
public enum ServerType {
	/**
	 * save stores name(), so renaming a constant breaks loading details saved under the old name.
	 */
	VPository, WebServer, Standalone
}
