package app.ui;

import java.util.prefs.Preferences;

/**
 * The directory the user last chose a file in, kept in the user's preferences.
 */
public class FileHistory {
	private final Preferences prefs = Preferences.userNodeForPackage(FileHistory.class);

	public String lastDirectory() {
		// Null until a directory has been stored.
		return prefs.get("lastDirectory", null);
	}

	public void setLastDirectory(String path) {
		// The node is app.ui's package node, shared with any other class of that package using it,
		// so the key must not clash.
		prefs.put("lastDirectory", path);
	}
}
