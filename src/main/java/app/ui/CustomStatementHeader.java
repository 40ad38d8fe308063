/*
 * Title header for the create statement text editor; its entity is whatever view the enclosing
 * ViewEditorPanel currently holds, which may be null.
 */
package app.ui;

import javax.swing.JButton;
import javax.swing.JMenuItem;

class CustomStatementHeader extends TitledHeaderPanel
{
   final CreateStatementEditor owner;

   CustomStatementHeader(CreateStatementEditor owner, String prefix,
         JMenuItem entry, JButton button)
   {
      super(prefix, entry, button);
      this.owner = owner;
   }

   @Override
   protected DbView getEntity()
   {
      return owner.owner.getEntity();
   }
}
