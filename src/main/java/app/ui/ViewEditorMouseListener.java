/*
 * Global AWT listener that ViewEditorPanel installs for mouse events while a diagram is shown; on
 * each button press it tells the editor controller whether the press landed inside the view editor
 * panel, marking it focused, or elsewhere inside the editor component, marking it not focused.
 */
package app.ui;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.event.AWTEventListener;
import java.awt.event.MouseEvent;

class ViewEditorMouseListener implements AWTEventListener
{
   final ViewEditorPanel owner;

   ViewEditorMouseListener(ViewEditorPanel owner)
   {
      this.owner = owner;
   }

   public void eventDispatched(AWTEvent event)
   {
      if (event instanceof MouseEvent)
      {
         MouseEvent mouseEvent = (MouseEvent) event;
         if (MouseEvent.MOUSE_PRESSED == mouseEvent.getID())
         {
            Component component = mouseEvent.getComponent();
            if (component != null)
            {
               // The panel test comes first, so a press inside the panel counts as focused even if
               // the editor component also contains it; presses outside both change nothing.
               if (owner.isAncestorOf(component))
               {
                  ViewEditorController controller =
                     (ViewEditorController) owner.getEditorComponent();
                  controller.setEditorFocused(true);
               }
               else if (owner.getEditorComponent().isAncestorOf(component))
               {
                  ViewEditorController controller =
                     (ViewEditorController) owner.getEditorComponent();
                  controller.setEditorFocused(false);
               }
            }
         }
      }
   }
}
