package app.ui;

/**
 * A print item placed in a page container, where it can be edited; items without a container are
 * not on a page.
 */
public class EditableItem extends BaseItem {
	/**
	 * Null while the item is on no page.
	 */
	private PageContainer container;

	public PageContainer getContainer() {
		return container;
	}

	public void setContainer(PageContainer container) {
		this.container = container;
	}
}
