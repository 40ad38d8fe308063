/*
 * Home-key action that jumps the panel to state 0 and refreshes. It does nothing when already on
 * the first state or when there are no states.
 */
package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class FirstAction extends AbstractAction {

   FirstAction(PlaybackPanel owner) {
      super();
      this.owner = owner;
   }

   @Override
   public void actionPerformed(ActionEvent e) {
      if (owner.hasPreviousState()) {
         owner.stateIndex = 0;
         owner.refresh();
      }
   }

   final PlaybackPanel owner;
}
