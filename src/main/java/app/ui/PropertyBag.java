package app.ui;

import java.awt.Component;
import java.awt.Container;
import java.util.HashMap;
import java.util.Map;

/**
 * The editors of a specification sheet's groups, by property name.
 */
public class PropertyBag {
	/**
	 * One editor per property across all groups of a sheet. A later item of the same name replaces
	 * the earlier one.
	 */
	private final Map<String, PropertyItem> items = new HashMap<String, PropertyItem>();

	void addItem(String property, PropertyItem item) {
		items.put(property, item);
	}

	public PropertyItem getItem(String property) {
		return items.get(property);
	}

	/** Disables every control of the group (or enables them again). */
	public void updateGroup(PropertyGroup group, boolean disabled) {
		// The flag is inverted: true turns the controls off.
		setEnabled(group, !disabled);
	}

	/**
	 * Recurses into every nested container, so controls inside panels follow too.
	 */
	private static void setEnabled(Component component, boolean enabled) {
		component.setEnabled(enabled);
		if (component instanceof Container) {
			for (Component child : ((Container) component).getComponents()) {
				setEnabled(child, enabled);
			}
		}
	}
}
