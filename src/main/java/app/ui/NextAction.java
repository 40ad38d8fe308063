/*
 * Right-arrow and Page Down action; on the last state showNext exits instead of stepping.
 */
package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class NextAction extends AbstractAction {

   NextAction(PlaybackPanel owner) {
      super();
      this.owner = owner;
   }

   @Override
   public void actionPerformed(ActionEvent e) {
      owner.showNext();
   }

   final PlaybackPanel owner;
}
