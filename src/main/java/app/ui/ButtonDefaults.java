/*
 * Sets one shared font, one padding border, the Metal check and radio icons and the space-bar key
 * bindings for buttons, toggle buttons, radio buttons and check boxes.
 */
package app.ui;

import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.UIDefaults;
import javax.swing.border.Border;
import javax.swing.plaf.metal.MetalIconFactory;

public class ButtonDefaults implements DefaultsContributor {

	public void configure(ThemeContext themeContext, UIDefaults defaults) {

		Border border = null;
		Object focusInputMapValue = null;

		Font font = themeContext.getPrimaryFont();
		
		defaults.put("Button.font", font);
		defaults.put("ToggleButton.font", font);
		defaults.put("RadioButton.font", font);
		defaults.put("CheckBox.font", font);
		
		// A 5-pixel empty border on every side; this one instance is stored under all four button
		// border keys.
		border = BorderFactory.createEmptyBorder(5, 5, 5, 5);
		
		defaults.put("Button.border", border);
		defaults.put("ToggleButton.border", border);
		defaults.put("RadioButton.border", border);
		defaults.put("CheckBox.border", border);

		// The boxes are the JDK's drawn ones, which show the checked state.
		defaults.put("CheckBox.icon", MetalIconFactory.getCheckBoxIcon());
		defaults.put("RadioButton.icon", MetalIconFactory.getRadioButtonIcon());

		// Pressing space fires the "pressed" action and releasing it fires "released". The map is
		// only built when it is first looked up, and all four button kinds share it.
		focusInputMapValue = new UIDefaults.LazyInputMap(
				new Object[] { "SPACE", "pressed",
						"released SPACE", "released" });

		defaults.put("Button.focusInputMap", focusInputMapValue);
		defaults.put("CheckBox.focusInputMap", focusInputMapValue);
		defaults.put("RadioButton.focusInputMap", focusInputMapValue);
		defaults.put("ToggleButton.focusInputMap", focusInputMapValue);
	}
}
