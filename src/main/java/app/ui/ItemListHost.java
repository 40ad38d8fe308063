/*
 * Host that a list panel gives its owner and value list and asks to refresh after applying
 * changes.
 */
package app.ui;

import javax.swing.JComponent;

public abstract interface ItemListHost
{
  public abstract JComponent getPanel();

  public abstract void setOwnerAndValue(ModelProperty owner, MetaModelElementList value);

  public abstract void refresh();
}
