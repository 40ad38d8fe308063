/*
 * Action listener for the divider's right one-touch button: a stored node expansion policy of 1 or
 * 0 becomes 1, and any other value becomes 0. With 1, ResizableSplitPane.setBounds moves the
 * divider to 1.0; with 0 it uses the saved fraction.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DividerRightListener implements ActionListener
{
   final ResizableSplitPane owner;

   DividerRightListener(ResizableSplitPane owner)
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
         aviSettings.setNodeExpansionPolicy((byte) 1);
      }
      else
      {
         if (0 == nodeExpansionPolicy)
         {
            aviSettings.setNodeExpansionPolicy((byte) 1);
         }
         else
         {
            aviSettings.setNodeExpansionPolicy((byte) 0);
         }
      }
   }
}
