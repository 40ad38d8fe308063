/*
 * Left-arrow and Page Up action that steps back one state only when hasPreviousState allows it.
 */
package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class PreviousAction extends AbstractAction {

   PreviousAction(PlaybackPanel owner) {
      super();
      this.owner = owner;
   }

   @Override
   public void actionPerformed(ActionEvent e) {
      if (owner.hasPreviousState()) {
         owner.showPrevious();
      }
   }

   final PlaybackPanel owner;
}
