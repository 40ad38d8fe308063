package app.ui;

import javax.swing.Icon;

/**
 * A colour written in a text, shown with a swatch: the text, the swatch icon and a name for the
 * swatch's image file.
 */
public class ColorSample {

	public final String text;
	public final Icon icon;
	/**
	 * createSample uses "color_rrggbb" when no name is given.
	 */
	public final String name;

	public ColorSample(String text, Icon icon, String name) {
		this.text = text;
		this.icon = icon;
		this.name = name;
	}
}
