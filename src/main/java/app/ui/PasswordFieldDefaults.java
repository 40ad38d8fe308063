/*
 * Gives password fields the theme's primary font, and a focus key map from
 * TextFieldDefaults.editingKeys in which Enter fires the field's notify action.
 */
package app.ui;

import javax.swing.JTextField;
import javax.swing.UIDefaults;

public class PasswordFieldDefaults implements DefaultsContributor {

	public void configure(ThemeContext themeContext, UIDefaults defaults) {
		defaults.put("PasswordField.font", themeContext.getPrimaryFont());
		defaults.put("PasswordField.focusInputMap", TextFieldDefaults.editingKeys("ENTER", JTextField.notifyAction));
	}

}
