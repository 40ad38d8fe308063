package app.ui;

import javax.swing.Icon;

/**
 * One option of an OptionDialog: its text, icon and the value the dialog returns for it.
 */
public class OptionItem {
	final String text;
	final Icon icon;
	/**
	 * The value the dialog returns when this option is chosen.
	 */
	final int value;

	public OptionItem(String text, Icon icon, int value) {
		this.text = text;
		this.icon = icon;
		this.value = value;
	}
}
