package app.ui;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A titled group of a specification sheet: labelled editors, each found by its property's name,
 * and panels that fill the group's width.
 */
public class PropertyGroup extends JPanel {
	private final String name;
	private final PropertyBag bag;
	/**
	 * Keeps insertion order. Each item is also entered in the bag so the sheet's other groups can
	 * find it.
	 */
	private final Map<String, PropertyItem> items = new LinkedHashMap<String, PropertyItem>();
	private int row;

	public PropertyGroup(String name, String title, PropertyBag bag) {
		super(new GridBagLayout());
		this.name = name;
		this.bag = bag;
		setBorder(BorderFactory.createTitledBorder(title));
	}

	public String getGroupName() {
		return name;
	}

	public PropertyBag getPropertyBag() {
		return bag;
	}

	/** Adds the editor of the property under a label; a null label lets it fill the row. */
	public void addItem(String property, String label, PropertyItem item) {
		items.put(property, item);
		// In the bag, a later group's item of the same property replaces this one.
		bag.addItem(property, item);
		addRow(label, item.getComponent());
	}

	/** Adds a panel that fills a row. */
	public void addRow(String label, Component component) {
		GridBagConstraints c = new GridBagConstraints();
		// Each row takes the next grid row, labelled or not.
		c.gridy = row++;
		c.insets = new Insets(2, 4, 2, 4);
		c.anchor = GridBagConstraints.WEST;
		if (label != null) {
			c.gridx = 0;
			add(new JLabel(label), c);
			// The label goes in column 0 and the component in column 1.
			c.gridx = 1;
		} else {
			c.gridx = 0;
			// Without a label the component spans both columns.
			c.gridwidth = 2;
		}
		// Only the component's column grows; the label was added before the weight was set, so it
		// keeps its width.
		c.weightx = 1;
		c.fill = GridBagConstraints.BOTH;
		add(component, c);
	}

	/** The editor of the property in this group, or (deep) also in the sheet's other groups. */
	public PropertyItem findItem(String property, boolean deep) {
		PropertyItem item = items.get(property);
		// This group's own items come first. The bag is asked only when deep and this group has
		// none.
		return item == null && deep ? bag.getItem(property) : item;
	}
}
