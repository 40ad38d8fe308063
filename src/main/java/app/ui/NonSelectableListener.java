/*
 * Hides the editor's resource popup as soon as the selected element the popup was shown for
 * reports a change to its "nonSelectable" property.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class NonSelectableListener implements PropertyChangeListener {
   final PopupPositionListener owner;

   NonSelectableListener(PopupPositionListener owner) {
      this.owner = owner;
   }

   public void propertyChange(PropertyChangeEvent event) {
      if ("nonSelectable".equals(event.getPropertyName())) {
         this.owner.owner.resourcePopup.setVisible(false);
      }

   }
}
