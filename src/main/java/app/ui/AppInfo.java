package app.ui;

import java.util.prefs.Preferences;

/**
 * The running program's edition and its owner's name and e-mail (from the user's preferences, the
 * account name when none is set).
 */
public class AppInfo {
	private static final AppInfo INSTANCE = new AppInfo();
	/**
	 * Stored under the "owner" node of this package's user preferences.
	 */
	private final Preferences prefs = Preferences.userNodeForPackage(AppInfo.class).node("owner");

	public static AppInfo getInstance() {
		return INSTANCE;
	}

	/** The edition code of ProductEdition. */
	public int getEditionType() {
		return ProductEdition.editionCode;
	}

	public String getOwnerName() {
		// Without a saved name, the account name, or empty when even that is unset.
		return prefs.get("name", System.getProperty("user.name", ""));
	}

	public String getOwnerEmail() {
		return prefs.get("email", "");
	}
}
