/*
 * One-shot mouse listener that ActivationHintListener arms on the button under the pointer when a
 * dialog is activated. The gesture counts as a click if the button was already pressed at that
 * moment or if a press arrives within 200 ms. On release of the first mouse button it clicks the
 * button programmatically, provided the release point, converted to screen coordinates, equals the
 * pointer position recorded at activation.
 */
package app.ui;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

class ButtonClickListener extends MouseAdapter {
   private boolean clicked = false;
   final long createdAt;
   final boolean initiallyPressed;
   final Point startPoint;
   final AbstractButton button;
   final ActivationHintListener owner;

   ButtonClickListener(ActivationHintListener owner, long ctime, boolean isPressed, Point point1, AbstractButton button) {
      super();
      this.owner = owner;
      this.createdAt = ctime;
      this.initiallyPressed = isPressed;
      this.startPoint = point1;
      this.button = button;
   }

   public void mousePressed(MouseEvent itemFocusEvent) {
      long atime = System.currentTimeMillis();
      // Example: a listener created at 1000 ms that sees a press at 1150 ms gets 150 < 200, so the
      // press counts; a press at 1250 ms does not.
      if (atime - this.createdAt < 200L) {
         this.clicked = true;
      }

   }

   public void mouseReleased(MouseEvent itemFocusEvent) {
      // a release reported outside the button but at the original screen point still counts as a click
      if (itemFocusEvent.getButton() == 1 && (this.initiallyPressed || this.clicked)) {
         Point ipoint = itemFocusEvent.getPoint();
         Component rcomp = itemFocusEvent.getComponent();
         if (!rcomp.contains(ipoint)) {
            // Converted in place to screen coordinates so it is comparable with startPoint, which
            // came from MouseInfo.
            SwingUtilities.convertPointToScreen(ipoint, rcomp);
            if (this.startPoint.equals(ipoint)) {
               this.button.doClick();
            }
         }
      }

      // Removed on every release, whether or not it matched, so it handles a single gesture.
      this.button.removeMouseListener(this);
   }
}
