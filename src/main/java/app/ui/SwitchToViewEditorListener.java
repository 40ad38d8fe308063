/*
 * Menu action that turns a view with a customized create statement back into one edited by the
 * diagram editor, by clearing its customized flag inside one undo transaction;
 * ViewEditorPanel.refresh shows the diagram editor for views that are not customized.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

class SwitchToViewEditorListener implements ActionListener
{
   final CreateStatementEditor owner;

   SwitchToViewEditorListener(CreateStatementEditor owner)
   {
      this.owner = owner;
   }

   public void actionPerformed(ActionEvent e)
   {
      DbView entity = owner.owner.getEntity();
      String createStatement = entity.getCreateStatement();
      // The SQL the view model would generate is built in normalized form to compare with the
      // stored statement.
      CreateStatementResult createStatementSpec = ViewSqlGenerator.getViewSpec(entity, false);
      createStatementSpec.normalized = true;
      String generatedCreateStatement =
            new ViewSqlGenerator().buildCreateViewSql(createStatementSpec);
      int ret = JOptionPane.YES_OPTION;
      // Confirmation is asked only when a non-blank stored statement differs from the generated
      // one; a blank or matching statement switches at once.
      if (createStatement != null && createStatement.trim().length() != 0
            && !new ViewSqlGenerator().sameIdentifier(createStatement, generatedCreateStatement))
      {
         Component parentComponent = SwingUtilities.getRoot(owner);
         String title = Messages.getInstance().translate("Switch to View Editor");
         String text = Messages.getInstance().translate("View Editor will not support generate content from customized create statement.\n"
                     + "Are you sure you want to switch to View Editor?");

         ret = DialogUtil.showOptionDialog(parentComponent, text, title,
               JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
      }
      if (JOptionPane.YES_OPTION == ret)
      {
         UndoTransaction undoTransaction = new UndoTransaction();
         undoTransaction.begin(0);
         UndoManager undoManager = UndoManager.getInstance();
         // Each property is recorded before it changes, and only while the undo manager is
         // recording and not replaying, so undo can restore it.
         if (undoManager != null && undoManager.isRecording() && !undoManager.isApplying())
         {
            undoManager.record(entity.getModelPropertyByName("customizedCreateStatement"));
         }
         entity.setCustomized(false);
         // A stored statement matching the generated one is cleared to an empty string; a
         // differing one the user agreed to leave behind stays in place.
         if (new ViewSqlGenerator().sameIdentifier(createStatement, generatedCreateStatement))
         {
            if (undoManager != null && undoManager.isRecording() && !undoManager.isApplying())
            {
               undoManager.record(entity.getModelPropertyByName("createStatement"));
            }
            entity.setCreateStatement("");
         }
         undoTransaction.commit();
      }
   }
}
