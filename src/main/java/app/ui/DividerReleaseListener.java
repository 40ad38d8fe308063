/*
 * Mouse listener on the split pane divider that, when a drag ends, saves the divider position as a
 * fraction of the pane height and sets the policy to 0, so setBounds uses that fraction.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DividerReleaseListener extends MouseAdapter
{
   final ResizableSplitPane owner;

   /**
    * Creates a new handler for mouse events.
    */
   DividerReleaseListener(ResizableSplitPane owner)
   {
      super();
      this.owner = owner;
   }

   public void mouseReleased(MouseEvent e)
   {
      ViewEditorSettings aviSettings = AppContext
            .getInstance().getViewEditorSettings();
      // Example: location 290, divider size 10 and height 600 give (290 + 10) / 600 = 0.5, used as
      // the saved location and the resize weight.
      double resizeWeight = owner.getDividerLocation() + owner.getDividerSize();
      resizeWeight = resizeWeight / owner.getHeight();
      aviSettings.setDividerLocation(resizeWeight);
      aviSettings.setNodeExpansionPolicy((byte) 0);
      owner.setResizeWeight(resizeWeight);
   }
}
