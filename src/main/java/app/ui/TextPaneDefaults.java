package app.ui;

import javax.swing.UIDefaults;

public class TextPaneDefaults implements DefaultsContributor {

	public void configure(ThemeContext themeContext, UIDefaults defaults) {
		defaults.put("TextPane.font", themeContext.getPrimaryFont());
		defaults.put("EditorPane.font", themeContext.getPrimaryFont());
	}

}
