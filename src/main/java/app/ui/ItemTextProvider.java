package app.ui;

/**
 * The text a list item shows for its data: the element's nickname unless a subclass says otherwise.
 */
public class ItemTextProvider {

	public String getText(ListItemData data) {
		if (data instanceof ElementItemData) {
			String name = ((ElementItemData) data).getElement().getNickname();
			// A missing nickname shows as empty text, not "null". Other data shows its key.
			return name == null ? "" : name;
		}
		return data.getKey();
	}
}
