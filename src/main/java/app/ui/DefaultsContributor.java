package app.ui;

import javax.swing.UIDefaults;

/**
 * A <code>DefaultsContributor</code> is capable of modifying one or more
 * entries in the UIDefaults table so that the look and feel is configured
 * to reflect a particular {@link app.ui.ThemeScheme}.
 * 
 * @see DefaultsRegistry#register(Class)
 * @see LinuxLookAndFeel#initComponentDefaults(UIDefaults)
 */
public interface DefaultsContributor {

	/**
	 * Configures the given <code>UIDefaults</code> object to ensure that the
	 * look and feel is set up correctly for the given theme context.
	 * 
	 * @param themeContext
	 *            the current theme context.
	 * @param defaults
	 *            the current UIDefaults.
	 * 
	 * @see LinuxLookAndFeel#initComponentDefaults(UIDefaults)
	 */
	void configure(ThemeContext themeContext, UIDefaults defaults);
}
