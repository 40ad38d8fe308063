/*
 * Handles the menu command that adds a new operation under the proxied element. It opens an undo
 * transaction, creates a uniquely named element of type Operation and shows it in an editor. The
 * element becomes a child only when the editor is confirmed. The transaction is committed on every
 * path, including cancel and a missing repository.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

class AddOperationAction implements ActionListener {
   final JMenuItem menuItem;
   final AddOperationMenuItem owner;

   AddOperationAction( AddOperationMenuItem owner, JMenuItem menuItem ) {
      this.owner = owner;
      this.menuItem = menuItem;
   }

   public void actionPerformed( ActionEvent evt ) {
      UndoTransaction transaction = new UndoTransaction();
      transaction.add( new ModelEdit( owner.proxy, owner.label, 0));
      transaction.begin( 0);
      UndoManager undoManager = UndoManager.getInstance();
      // Captured before any change; nothing is recorded when there is no manager, it is disabled,
      // or it reports isApplying.
      boolean isUndoing = undoManager != null && undoManager.isEnabled() && !undoManager.isApplying();

      ModelContext3 modelContext = owner.proxy.getModelRepository();
      if ( modelContext != null ) {
         ModelElement newElement = modelContext.findOrCreateType( "Operation", true );

         String nickname = newElement.getNickname();
         String newName = nickname;
         int operCount = 2;
         // Appends 2, 3, ... to the nickname until no Operation child has that name; with op and
         // op2 taken, the result is op3.
         while ( owner.proxy.childNameExists( "Operation", newName)) {
            newName = nickname + operCount;
            ++operCount;
         }
         newElement.setName( newName );

         // Assumes the item sits directly in a JPopupMenu, or the cast throws; the invoker's root
         // window is the parent of the editor dialog.
         Component component = ((JPopupMenu)menuItem.getParent()).getInvoker();
         ElementEditors editors = ElementEditors.getInstance();
         DiagramEditor editor = editors.createEditor( modelContext, newElement, (EditorOptions) null);
         boolean added = (editor != null && editors.showEditor( editor, SwingUtilities.getRoot( component )) == JOptionPane.OK_OPTION);
         if ( added ) {
            if ( isUndoing ) {
               undoManager.addEdit( new AddElementEdit( (MetaModelElement) newElement, true));
            }
            owner.proxy.addChild( newElement );
         }
      }
      transaction.commit();
   }
}
