/*
 * Gives text panes and editor panes the theme's primary font and the same multi-line key map as
 * text areas, so Enter and Tab insert text in all three.
 */
package app.ui;

import javax.swing.UIDefaults;

public class TextPaneDefaults implements DefaultsContributor {

	public void configure(ThemeContext themeContext, UIDefaults defaults) {
		defaults.put("TextPane.font", themeContext.getPrimaryFont());
		defaults.put("EditorPane.font", themeContext.getPrimaryFont());
		defaults.put("TextPane.focusInputMap", TextAreaDefaults.MULTI_LINE_KEYS);
		defaults.put("EditorPane.focusInputMap", TextAreaDefaults.MULTI_LINE_KEYS);
	}

}
