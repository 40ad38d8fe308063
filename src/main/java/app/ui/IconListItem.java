package app.ui;

import javax.swing.Icon;

/**
 * A row of a list: its text and icon, and the element it stands for (see ListItemRenderer).
 */
public class IconListItem {
	private final String name;
	private final Icon icon;
	private final Object element;

	public IconListItem(String name, Icon icon, Object element) {
		this.name = name;
		this.icon = icon;
		this.element = element;
	}

	public String getName() {
		return name;
	}

	public Icon getIcon() {
		return icon;
	}

	public Object getElement() {
		return element;
	}

	/**
	 * Lists drawn without ListItemRenderer still show the name.
	 */
	public String toString() {
		return name;
	}
}
