package app.ui;

/**
 * The ways a CVS client connects to its repository, as CVSROOT names them.
 */
class ConnectionTypes {
	static final String LOCAL = "local";

	static String[] all() {
		// A new array on each call, so changing it leaves later calls unaffected.
		return new String[] { "pserver", "ext", "ssh", "sspi", LOCAL };
	}
}
