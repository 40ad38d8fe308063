package app.ui;

import java.util.HashSet;
import java.util.Set;

/**
 * Which toolbar buttons the program shows, by path ("Toolbar/Standard/Zoom In"). A button is shown
 * unless it or one of its groups is hidden; hidden paths are read from the system property
 * "app.toolbar.hidden" (paths separated by commas), as MenuConfig does for menus.
 */
public class ToolbarSettings {

	private final Set<String> hidden = new HashSet<String>();

	ToolbarSettings(String hiddenPaths) {
		if (hiddenPaths != null) {
			for (String path : hiddenPaths.split(",")) {
				// Entries are trimmed, and blank ones, as from ",," or a trailing comma, are
				// skipped.
				if (path.trim().length() > 0) {
					hidden.add(path.trim());
				}
			}
		}
	}

	/** The settings, read afresh on each call. */
	public static ToolbarSettings load(boolean reload) {
		return new ToolbarSettings(System.getProperty("app.toolbar.hidden"));
	}

	public boolean contains(String path) {
		// Walks up the groups: "Toolbar/Standard/Zoom In", then "Toolbar/Standard", then
		// "Toolbar"; any hidden one hides the button.
		for (String p = path; p != null; p = p.lastIndexOf('/') < 0 ? null : p.substring(0, p.lastIndexOf('/'))) {
			if (hidden.contains(p)) {
				return false;
			}
		}
		return true;
	}
}
