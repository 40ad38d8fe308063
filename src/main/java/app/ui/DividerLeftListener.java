/*
 * Action listener for the divider's left one-touch button that updates the stored node expansion
 * policy: 1 becomes 0, and 0 or any other value becomes 2, which makes
 * ResizableSplitPane.setBounds put the divider at 0.0.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DividerLeftListener implements ActionListener
{
   final ResizableSplitPane owner;

   DividerLeftListener(ResizableSplitPane owner)
   {
      this.owner = owner;
   }

   public void actionPerformed(ActionEvent e)
   {
      ViewEditorSettings aviSettings = AppContext
            .getInstance().getViewEditorSettings();
      byte nodeExpansionPolicy = aviSettings.getNodeExpansionPolicy();
      if (1 == nodeExpansionPolicy)
      {
         aviSettings.setNodeExpansionPolicy((byte) 0);
      }
      else
      {
         // Both remaining branches store 2, so here the old value no longer changes the result.
         if (0 == nodeExpansionPolicy)
         {
            aviSettings.setNodeExpansionPolicy((byte) 2);
         }
         else
         {
            aviSettings.setNodeExpansionPolicy((byte) 2);
         }
      }
   }
}
