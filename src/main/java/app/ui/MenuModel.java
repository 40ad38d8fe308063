package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JMenuItem;

/**
 * The items of a popup menu by their keys (a nested item's key holds its parents' keys).
 */
public class MenuModel {
	/**
	 * The linked map keeps items in the order added; adding a key again replaces the earlier item.
	 */
	private final Map<String, JMenuItem> items = new LinkedHashMap<String, JMenuItem>();

	public void add(String key, JMenuItem item) {
		items.put(key, item);
	}

	public JMenuItem getItem(String key) {
		return items.get(key);
	}
}
