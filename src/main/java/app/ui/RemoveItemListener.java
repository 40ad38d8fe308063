/*
 * Removes one fixed element from its panel when the remove button fires, but only if the panel's
 * edit policy allows it and the owning element is modifiable.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listener for remove button
 */
class RemoveItemListener
  implements ActionListener
{
  private MetaModelElement element;
  final ModelElementListPanel panel;

  public RemoveItemListener(ModelElementListPanel panel, MetaModelElement richElem)
  {
    this.panel = panel;
    this.element = richElem;
  }

  public void actionPerformed(ActionEvent evt) {
    removeElement();
  }

  public void removeElement() {
    // Fills in panel.owner for a panel built from a cell spec before it is dereferenced below.
    panel.resolveValue();
    if (panel.isEditAllowed()) {
      MetaModelElement owner = panel.owner.getModelPropertyOwner().getOwnerAsMetaModelElement();

      boolean allowed = AccessPolicy.isModifiable(owner);
      if (allowed)
        panel.removeItem(this.element);
    }
  }
}
