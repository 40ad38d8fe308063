package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

/**
 * A page of a specification: property groups one below the other, found by name.
 */
public class PropertySheet extends JPanel {
	/**
	 * Insertion order keeps the groups in the order they were added, which is also their order on
	 * the page.
	 */
	private final Map<String, PropertyGroup> groups = new LinkedHashMap<String, PropertyGroup>();
	private final PropertyBag bag = new PropertyBag();

	public PropertySheet() {
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
	}

	public PropertyGroup addGroup(String name, String title) {
		PropertyGroup group = new PropertyGroup(name, title, bag);
		// Adding a name again makes findGroup return the newer group, while the older group stays
		// on the page.
		groups.put(name, group);
		add(group);
		return group;
	}

	public PropertyGroup findGroup(String name) {
		return groups.get(name);
	}
}
