package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * The view that a page or a print item is being built for: the options it is built with, and the
 * items laid out for the objects it shows.
 */
public class ViewContext {
	private final OptionsStore options;
	/**
	 * A HashMap, so targets match by equals and hashCode. Putting a second item for the same
	 * target replaces the first.
	 */
	private final Map<Object, ViewItem> items = new HashMap<Object, ViewItem>();

	public ViewContext(OptionsStore options) {
		this.options = options;
	}

	public OptionsStore getOptions() {
		return options;
	}

	/** Records the item laid out for an object. */
	public void putItem(Object target, ViewItem item) {
		items.put(target, item);
	}

	/** The item laid out for the object, or null. */
	public ViewItem findItem(Object target) {
		// Also null when an item was put for the target as null.
		return items.get(target);
	}
}
