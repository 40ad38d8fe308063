package app.ui;

import javax.swing.UIDefaults;

public class TextFieldDefaults implements DefaultsContributor {

	public void configure(ThemeContext themeContext, UIDefaults defaults) {
		defaults.put("TextField.font", themeContext.getPrimaryFont());
		defaults.put("FormattedTextField.font", themeContext.getPrimaryFont());
	}

}
