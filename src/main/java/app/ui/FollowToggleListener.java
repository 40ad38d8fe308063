/*
 * Handles the Follow toggle: asks the window to refresh topics for the button's new state, then
 * resets the button to the window's loaded flag when the two disagree.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FollowToggleListener implements ActionListener {

   final PostManiaPanel panel;

   FollowToggleListener(final PostManiaPanel owner) {
      this.panel = owner;
   }

   public void actionPerformed(final ActionEvent actionEvent) {
      this.panel.window.refreshTopics(this.panel.followButton.isSelected());
      if(this.panel.window.loaded != this.panel.followButton.isSelected()) {
         this.panel.followButton.setSelected(this.panel.window.loaded);
      }

   }
}
