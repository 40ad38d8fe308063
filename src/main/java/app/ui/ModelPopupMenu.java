package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The popup menu definition of a model type: its property items in order, and the name of the
 * processor that turns it into a menu.
 */
public class ModelPopupMenu {
	private final String modelType;
	private final String parentType;
	private final String processor;
	/**
	 * Items keep the order they were added in, which is the menu order.
	 */
	private final List<PropertyMenuItem> items = new ArrayList<PropertyMenuItem>();

	public ModelPopupMenu(String modelType, String parentType, String processor) {
		this.modelType = modelType;
		this.parentType = parentType;
		this.processor = processor;
	}

	public String getModelType() {
		return modelType;
	}

	public String getParentType() {
		return parentType;
	}

	public String getProcessor() {
		return processor;
	}

	public void addMenuItem(PropertyMenuItem item) {
		items.add(item);
	}

	public PropertyMenuItem[] getMenuItems() {
		// A new array on each call; changing it does not change the menu.
		return items.toArray(new PropertyMenuItem[items.size()]);
	}
}
