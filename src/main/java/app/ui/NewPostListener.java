/*
 * Opens the create-post view in the owning window when the New Post button is pressed.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NewPostListener implements ActionListener {
   final PostManiaPanel panel;

   NewPostListener(final PostManiaPanel owner) {
      this.panel = owner;
   }

   public void actionPerformed(final ActionEvent actionEvent) {
      this.panel.window.showCreateView();
   }
}
