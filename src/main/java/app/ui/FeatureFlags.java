package app.ui;

/**
 * Feature switches read by menus, toolbars and actions.
 */
public class FeatureFlags {

	// Printing is not limited to any edition, so it is on in all of them.
	public static boolean printEnabled = true;
}
