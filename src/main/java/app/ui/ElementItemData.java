package app.ui;

/**
 * A list item's model element; its id is the key.
 */
public class ElementItemData extends ListItemData {
	private final MetaModelElement element;

	public ElementItemData(MetaModelElement element) {
		this.element = element;
	}

	public MetaModelElement getElement() {
		return element;
	}

	public String getKey() {
		// Elements with equal ids give equal keys.
		return element.getId();
	}
}
