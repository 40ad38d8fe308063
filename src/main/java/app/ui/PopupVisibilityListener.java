/*
 * Removes the hooks PopupPositionListener set up for a shown popup, on the first change of the
 * popup's "resourceVisible" property.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class PopupVisibilityListener implements PropertyChangeListener {
   final PopupPositionListener owner;

   PopupVisibilityListener(PopupPositionListener owner) {
      this.owner = owner;
   }

   public void propertyChange(PropertyChangeEvent event) {
      if ("resourceVisible".equals(event.getPropertyName())) {
         // It unregisters itself first, since PopupPositionListener adds a fresh instance each
         // time it shows the popup.
         this.owner.owner.resourcePopup.removePropertyChangeListener("resourceVisible", this);
         if (this.owner.selectionSource != null) {
            this.owner.selectionSource.removePropertyChangeListener("nonSelectable", this.owner.selectionListener);
            this.owner.selectionSource = null;
            // Clearing the fields leaves the owner ready for the next hover.
            this.owner.selectionListener = null;
         }

         if (this.owner.popupHandler != null) {
            this.owner.owner.removeDiagramListener(this.owner.popupHandler);
            this.owner.popupHandler = null;
         }
      }

   }
}
