/*
 * Bound to one list item's remove button, it asks the owning panel to remove that item's element
 * when AccessPolicy allows the panel's permissions.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RemoveActionListener implements ActionListener
{
  private MetaModelElement element;
  
  final CodeListPanel owner;
  
  public RemoveActionListener(CodeListPanel owner, MetaModelElement element)
  {
  	this.owner = owner;
    this.element = element;
  }

  public void actionPerformed(ActionEvent e)
  {
    if (AccessPolicy.isAllowed(owner.permissions))
      owner.removeElement(element);
  }
}
