package app.ui;

import java.util.prefs.Preferences;

/**
 * The program's user settings, kept in the user's preferences.
 */
public class AppSettings {
	private static final AppSettings INSTANCE = new AppSettings();
	/**
	 * Settings live under the "settings" node of this package's user preferences.
	 */
	private final Preferences prefs = Preferences.userNodeForPackage(AppSettings.class).node("settings");

	public static AppSettings getInstance() {
		return INSTANCE;
	}

	public static AppSettings instance() {
		return INSTANCE;
	}

	/** The settings the preferences pages edit: these. */
	public AppSettings getPreferences() {
		return this;
	}

	/**
	 * Declared after prefs, so prefs is already set when this node is made.
	 */
	private final DataTypeSettings dataTypeSettings = new DataTypeSettings(prefs.node("dataTypes"));
	private final LicenseSettings licenseSettings = new LicenseSettings();

	/** The data types set for projects. */
	public DataTypeSettings getDataTypeSettings() {
		return dataTypeSettings;
	}

	public LicenseSettings getLicenseSettings() {
		return licenseSettings;
	}

	public boolean isAutoLoginEnabled() {
		// Off until set.
		return prefs.getBoolean("autoLogin", false);
	}

	public void setAutoLoginEnabled(boolean value) {
		prefs.putBoolean("autoLogin", value);
	}
}
