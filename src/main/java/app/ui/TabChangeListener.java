/*
 * Re-applies the references hint when the selected tab of a ReferencesPanel changes.
 * ActivationHintListener.windowActivated registers it, and it does nothing unless that panel is
 * still the controller's activeFrame, so listeners from earlier activations stay idle.
 */
package app.ui;

import java.awt.Component;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class TabChangeListener implements ChangeListener {
   final ReferencesPanel tab;
   final HintRenderer hinter;
   final Component component;
   final ActivationHintListener owner;

   TabChangeListener(ActivationHintListener owner, ReferencesPanel tab, HintRenderer hinter, Component component) {
      this.owner = owner;
      this.tab = tab;
      this.hinter = hinter;
      this.component = component;
   }

   public void stateChanged(ChangeEvent le) {
      if (this.owner.owner.activeFrame == this.tab) {
         this.owner.applyTabHint(this.tab, this.hinter, this.component);
      }

   }
}
