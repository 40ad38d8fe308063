package app.ui;

import java.util.HashSet;
import java.util.Set;

/**
 * Which menu entries the program shows, by path ("Menu/Edit/Undo"). An entry is shown unless it or
 * one of its parents is hidden; hidden paths are read from the system property "app.menu.hidden"
 * (paths separated by commas), so a customised installation can leave entries out.
 */
public class MenuConfig {
	private static MenuConfig instance;
	private final Set<String> hidden = new HashSet<String>();

	MenuConfig(String hiddenPaths) {
		if (hiddenPaths != null) {
			for (String path : hiddenPaths.split(",")) {
				// Paths are trimmed and empty ones skipped; for example, "a, ,b" hides "a" and
				// "b".
				if (path.trim().length() > 0) {
					hidden.add(path.trim());
				}
			}
		}
	}

	/** The configuration, read when first asked for with create set. */
	public static synchronized MenuConfig getInstance(boolean create) {
		// Without create it may return null, so callers that pass false must check.
		if (instance == null && create) {
			instance = new MenuConfig(System.getProperty("app.menu.hidden"));
		}
		return instance;
	}

	public boolean isVisible(String path) {
		// Checks the path and then each parent: "Menu/Edit/Undo", "Menu/Edit", "Menu".
		for (String p = path; p != null; p = p.lastIndexOf('/') < 0 ? null : p.substring(0, p.lastIndexOf('/'))) {
			if (hidden.contains(p)) {
				return false;
			}
		}
		return true;
	}
}
