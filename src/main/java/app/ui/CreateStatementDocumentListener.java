package app.ui;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Every kind of document change is written into the view's create statement.
 */
class CreateStatementDocumentListener implements DocumentListener
{
   final CreateStatementEditor owner;

   CreateStatementDocumentListener(CreateStatementEditor owner)
   {
      this.owner = owner;
   }

   public void removeUpdate(DocumentEvent e)
   {
      updateModel();
   }

   public void insertUpdate(DocumentEvent e)
   {
      updateModel();
   }

   public void changedUpdate(DocumentEvent e)
   {
      updateModel();
   }

   /**
    * Updates the model properties.
    */
   private void updateModel()
   {
      // only react to document events, if the text area has focus and editing is allowed; the
      // text that undo or redo puts into the area is the model's already
      UndoManager applying = UndoManager.getInstance();
      if (!owner.textArea.isFocusOwner() || !EditGuard.canEdit(true, true, true)
            || (applying != null && applying.isApplying()))
      {
         return;
      }
      DbView entity = owner.owner.getEntity();
      // Skips events that leave the text equal to the model, so no empty undo step is recorded.
      if (!owner.textArea.getText().equals(entity.getCreateStatement()))
      {
         UndoTransaction undoTransaction = new UndoTransaction();
         undoTransaction.begin(0);
         UndoManager undoManager = UndoManager.getInstance();
         if (undoManager != null && undoManager.isRecording() && !undoManager.isApplying())
         {
            // The caret is recorded on both sides of the property change, so undo and redo each
            // put the caret back where it was for that state.
            undoManager.record(new CaretPositionMemento(owner));
            undoManager.record(entity.getModelPropertyByName("createStatement"));
            undoManager.record(new CaretPositionMemento(owner));
         }
         entity.setCreateStatement(owner.textArea.getText());
         undoTransaction.commit();
      }
   }
}
