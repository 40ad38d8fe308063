package app.ui;

/**
 * Item label provider that shows the code of the element.
 */
class ItemLabelProvider extends ItemTextProvider {
	final CodeListPanel owner;
	
	ItemLabelProvider(CodeListPanel owner) {
		this.owner = owner;
	}
	
	@Override
	public String getText(ListItemData listItemData) {
  	// The data must hold a code element, or the cast fails.
  	final MetaModelElement element = ((ElementItemData)listItemData).getElement();
  	// The label is the code string alone, which may be null.
  	return ((CodeElement)element).getCode();
	}
}
