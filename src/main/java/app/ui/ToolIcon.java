package app.ui;

import javax.swing.Icon;

/**
 * How a palette tool is shown: its label and icon, and the type of the widget it creates.
 */
public class ToolIcon {
	private final String label;
	private final Icon icon;
	private final String type;

	/**
	 * The type names the widget the tool creates; the label and icon are only what the palette
	 * shows.
	 */
	public ToolIcon(String label, Icon icon, String type) {
		this.label = label;
		this.icon = icon;
		this.type = type;
	}

	public String getLabel() {
		return label;
	}

	public Icon getIcon() {
		return icon;
	}

	public String getType() {
		return type;
	}
}
