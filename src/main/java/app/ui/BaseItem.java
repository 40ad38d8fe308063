package app.ui;

/**
 * A print item of a layout: it can be attached to a diagram element, is linked to other items
 * once the layout is built (resolveLinks), and says which items are printed before and after it.
 */
public class BaseItem extends ContainerItem implements PrintItem {
	private ProxyLink link;

	/** Keeps the view and the diagram element the item shows. */
	public void attachItem(ViewContext context, ProxyLink link) {
		// The parent is attached with no link; the link is kept only in this class's own field.
		super.attachItem(context, null);
		this.link = link;
	}

	/** The items printed with this one: its children. */
	public ViewItem[] getSubItems() {
		return getChildren();
	}

	/** Links the print items below this one, once every item of the layout is in place. */
	public void resolveLinks() {
		// Only children that are BaseItems are linked, to any depth; other children are passed
		// over.
		for (SubItem item : getChildItems()) {
			if (item instanceof BaseItem) {
				((BaseItem) item).resolveLinks();
			}
		}
	}

	/** Whether a linked item is printed before this one rather than after. */
	public boolean isLinkedItemFirst() {
		return false;
	}

	/** The items printed before this one; a plain item has none. */
	public PrintItem[] getLeadingItems() {
		return new PrintItem[0];
	}

	/** The items printed after this one; a plain item has none. */
	public PrintItem[] getTrailingItems() {
		return new PrintItem[0];
	}
}
