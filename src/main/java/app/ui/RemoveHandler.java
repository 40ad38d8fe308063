package app.ui;

/**
 * Remove handler that removes an element from the list.
 *
 */
class RemoveHandler implements ItemHandler
{
	final CodeListPanel owner;
	
	RemoveHandler(CodeListPanel owner) {
		this.owner = owner;
	}
	
  public void handle(ListItemData listItemData)
  {
  	// The item data must be ElementItemData, or the cast fails.
  	MetaModelElement element = ((ElementItemData)listItemData).getElement();
    // Confirmation, if enabled, is handled inside removeElement.
    owner.removeElement(element);
  }
}
