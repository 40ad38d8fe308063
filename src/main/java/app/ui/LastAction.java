/*
 * End-key action that moves the panel to its final state and refreshes. It does nothing when
 * already there or when there are no states.
 */
package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class LastAction extends AbstractAction {

   LastAction(PlaybackPanel owner) {
      super();
      this.owner = owner;
   }

   @Override
   public void actionPerformed(ActionEvent e) {
      if (owner.hasNextState()) {
         owner.stateIndex = owner.states.length - 1;
         owner.refresh();
      }
   }

   final PlaybackPanel owner;
}
