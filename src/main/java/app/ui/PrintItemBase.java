/*
 * A base item holding margin and clip flags for printable items. attachItem loads the margin flag
 * from the context's options store when the model is a MarginsLink. While that flag is on and the
 * parent is an OptionsItem, getSubItems appends the parent to the sub-items. findEditableItems
 * collects the model's editable items that share this item's nearest page container.
 */
package app.ui;

import java.util.Vector;

public class PrintItemBase extends BaseItem
{
  private boolean marginsEnabled;
  private boolean clipEnabled;

  public void setMarginsEnabled(boolean b)
  {
    marginsEnabled = b;
  }

  public boolean getMarginsEnabled()
  {
    return marginsEnabled;
  }

  public void setClipEnabled(boolean b)
  {
    clipEnabled = b;
  }

  public boolean getClipEnabled()
  {
    return clipEnabled;
  }

  @Override
  public void attachItem(ViewContext context, ContentModel model)
  {
    // The options store is fetched from the context before super.attachItem runs.
    OptionsStore store = context.getOptions();
    super.attachItem(context, model);
    if (model instanceof MarginsLink){
      setMarginsEnabled(store.getFlag((MarginsLink)model));
    }

  }

  @Override
  public ViewItem[] getSubItems()
  {
    ViewItem[] items = super.getSubItems();
    ContainerItem parent = getParent();
    // The parent is added after the existing sub-items; in every other case the array from super
    // is returned unchanged.
    if (getMarginsEnabled() && (parent instanceof OptionsItem) == true){
      Vector vector = new Vector();
      for (int i = 0; i < items.length; i++){
        vector.add(items[i]);
      }
      vector.add(parent);
      items = new ViewItem[vector.size()];
      vector.toArray(items);
    }
    return items;
  }

  protected final Vector findEditableItems()
  {
    Vector vector = new Vector();
    PageContainer container = findContainer(this);
    ViewItem[] items = getModel().getItems();
    for (int i = 0; i < items.length; i++){
      ViewItem item = items[i];
      if (item instanceof EditableItem){
        EditableItem printItem = (EditableItem)item;
        // Items without a container are skipped before the ancestor comparison.
        if (printItem.getContainer() != null){
          // Matching is by identity of the nearest PageContainer ancestor. If neither this item
          // nor the candidate has one, both values are null and they still match.
          if (container == findContainer(printItem)){
            vector.add(printItem);
          }
        }
      }
    }
    return vector;
  }

  // Walks up from the given item's parent to the nearest page container.
  private final PageContainer findContainer(ContainerItem item)
  {
    Object ref = null;
    item = item.getParent();
    while (item != null){
      if (item instanceof PageContainer){
        return (PageContainer)item;
      }
      item = item.getParent();
    }
    return null;
  }

}
