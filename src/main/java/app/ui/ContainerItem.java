package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * An item of a layout that holds other items: it knows its parent, the model it is laid out for,
 * and the view and content it was attached to.
 */
public class ContainerItem implements SubItem {
	private ContainerItem parent;
	private ModelBase model;
	private ViewContext context;
	private ContentModel content;
	private final List<SubItem> items = new ArrayList<SubItem>();

	/** Keeps the view the item is built in and the content it shows. */
	public void attachItem(ViewContext context, ContentModel model) {
		this.context = context;
		this.content = model;
	}

	public ContainerItem getParent() {
		return parent;
	}

	/** Puts the item in this one. */
	public void add(ContainerItem item) {
		// Only the parent link is set; adding the same item twice lists it twice.
		item.parent = this;
		items.add(item);
	}

	public SubItem[] getChildItems() {
		// Returns a copy, so changing the array leaves the item's list alone.
		return items.toArray(new SubItem[items.size()]);
	}

	public ViewItem[] getChildren() {
		return getChildItems();
	}

	public ModelBase getModel() {
		return model;
	}

	/** The model the item is laid out for; the model lists it among its items. */
	public void setModel(ModelBase model) {
		this.model = model;
		// Each call registers the item with the model again, so a second call lists it twice. A
		// null model throws.
		model.items.add(this);
	}
}
