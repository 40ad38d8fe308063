/*
 * Escape-key action that hands control to the owning panel's onExit.
 */
package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ExitAction extends AbstractAction {

   ExitAction(PlaybackPanel owner) {
      super();
      this.owner = owner;
   }

   @Override
   public void actionPerformed(ActionEvent e) {
      owner.onExit();
   }

   final PlaybackPanel owner;
}
