/*
 * Copies the internal frame title-bar icons from the theme's icon scheme into the defaults and
 * sets the palette title height.
 */
package app.ui;

import javax.swing.UIDefaults;

public class InternalFrameDefaults implements DefaultsContributor {

	public void configure(ThemeContext themeContext, UIDefaults defaults) {

		defaults.put("InternalFrame.closeIcon", themeContext.getThemeScheme().getIconScheme().getCloseIcon());
		defaults.put("InternalFrame.minimizeIcon", themeContext.getThemeScheme().getIconScheme().getMinimizeIcon());
		defaults.put("InternalFrame.maximizeIcon", themeContext.getThemeScheme().getIconScheme().getMaximizeIcon());
		defaults.put("InternalFrame.iconifyIcon", themeContext.getThemeScheme().getIconScheme().getIconifyIcon());
		defaults.put("InternalFrame.icon", themeContext.getThemeScheme().getIconScheme().getFrameIcon());
		defaults.put("InternalFrame.paletteCloseIcon", themeContext.getThemeScheme().getIconScheme().getPaletteCloseIcon());
		defaults.put("InternalFrame.paletteTitleHeight", new Integer(11));
		// UIDefaults.put with a null value removes the key, so any window bindings set earlier for
		// internal frames are dropped.
		defaults.put("InternalFrame.windowBindings", null);
	}

}
