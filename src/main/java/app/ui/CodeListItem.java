/*
 * A list item that asks its owning panel to reapply colors whenever its data changes.
 */
package app.ui;

class CodeListItem extends ListItem {
	final CodeListPanel owner;
	
	CodeListItem(CodeListPanel owner, ItemOwner itemOwner, MetaModelElement element, ItemHandler itemHandler, ItemTextProvider itemTextProvider) {
		super(itemOwner, element, itemHandler, itemTextProvider);
		this.owner = owner;
	}
	
  @Override
  public void setData(ListItemData data) {
  	super.setData(data);
  	// Runs after super.setData so the colors come from the new element when refresh reuses an
  	// item.
  	owner.applyColor(this);
	}	
}
