package app.ui;

import javax.swing.Icon;

/**
 * An item of a combo box: the text and icon shown for a value.
 */
public class ComboItem {
	private final String text;
	private final Icon icon;
	private final Object value;

	public ComboItem(String text, Icon icon, Object value) {
		this.text = text;
		this.icon = icon;
		this.value = value;
	}

	public Icon getIcon() {
		return icon;
	}

	public Object getValue() {
		return value;
	}

	@Override
	public String toString() {
		// The combo box shows the text; the value is not shown.
		return text;
	}
}
