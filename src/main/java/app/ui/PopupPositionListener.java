/*
 * Timer action that decides whether to show the editor's resource popup after the pointer has
 * hovered. It centres the popup on the point where hovering began and hooks listeners that hide it
 * on a selection or diagram change, plus one that later removes those hooks.
 */
package app.ui;

import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.PointerInfo;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeListener;

import javax.swing.SwingUtilities;

class PopupPositionListener implements ActionListener {
   private Point startPoint;
   SelectableElement selectionSource;
   PropertyChangeListener selectionListener;
   DiagramListener popupHandler;
   final WireframeDiagramEditor owner;

   public PopupPositionListener(WireframeDiagramEditor owner, Point startPoint) {
      this.owner = owner;
      this.startPoint = startPoint;
   }

   public void actionPerformed(ActionEvent event) {
      // A null timer means this hover was already handled; otherwise the timer is stopped and
      // cleared, so this runs once per hover.
      if (this.owner.hoverTimer != null) {
         this.owner.hoverTimer.stop();
         this.owner.hoverTimer = null;
         PointerInfo pointerInfo = MouseInfo.getPointerInfo();
         // With no pointer information, nothing is shown or hidden.
         if (pointerInfo != null) {
            Point location = pointerInfo.getLocation();
            // The pointer is compared with the start point in the editor's coordinates: from (100,
            // 100), a pointer at (108, 95) shows the popup, while one at (112, 100) hides it if
            // visible.
            SwingUtilities.convertPointFromScreen(location, this.owner);
            // Show the popup only if the pointer stayed near the point where hovering started
            if (Math.abs(location.x - this.startPoint.x) <= 10 && Math.abs(location.y - this.startPoint.y) <= 10) {
               this.selectionSource = this.owner.getSelectionManager().getSelected();
               if (this.selectionSource != null) {
                  this.selectionSource.addPropertyChangeListener("nonSelectable", this.selectionListener = new NonSelectableListener(this));
               }

               this.owner.addDiagramListener(this.popupHandler = new PopupDismissListener(this));
               // Half the popup's width and height are subtracted so its centre lands on the start
               // point.
               this.owner.resourcePopup.setLocation(this.startPoint.x - this.owner.resourcePopup.getWidth() / 2, this.startPoint.y - this.owner.resourcePopup.getHeight() / 2);
               this.owner.resourcePopup.setVisible(true);
               this.owner.resourcePopup.addPropertyChangeListener("resourceVisible", new PopupVisibilityListener(this));
            } else if (this.owner.resourcePopup.isVisible()) {
               this.owner.resourcePopup.setVisible(false);
            }
         }
      }

   }
}
