/*
 * One shared instance, made when the class loads, hands out the program's single auto-link options
 * object.
 */
package app.ui;

import java.util.prefs.Preferences;

/**
 * The program's options kept in the user's preferences.
 */
public class OptionManager {
	private static final OptionManager INSTANCE = new OptionManager();
	/**
	 * Backed by the "options" child of this package's user preference node.
	 */
	private final AutoLinkOptions autoLinkOptions = new AutoLinkOptions(
			Preferences.userNodeForPackage(OptionManager.class).node("options"));

	public static OptionManager getInstance() {
		return INSTANCE;
	}

	public AutoLinkOptions getAutoLinkOptions() {
		return autoLinkOptions;
	}
}
