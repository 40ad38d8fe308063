package app.ui;

import javax.swing.UIDefaults;

public class TextAreaDefaults implements DefaultsContributor {

	public void configure(ThemeContext themeContext, UIDefaults defaults) {
		defaults.put("TextArea.font", themeContext.getPrimaryFont());
	}

}
