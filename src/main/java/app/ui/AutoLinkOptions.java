package app.ui;

import java.util.prefs.Preferences;

/**
 * Whether auto-link is on, kept in the user's preferences (on until turned off).
 */
public class AutoLinkOptions {
	private final Preferences prefs;

	AutoLinkOptions(Preferences prefs) {
		this.prefs = prefs;
	}

	public boolean isEnabled() {
		// A missing "autoLink" key reads as true until setEnabled stores a value.
		return prefs.getBoolean("autoLink", true);
	}

	public void setEnabled(boolean value) {
		prefs.putBoolean("autoLink", value);
	}
}
