/*
 * Returns from the replies view to the topic list when pressed, asking the window to show topics
 * for its selected element, with both other arguments null.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BackToTopicsListener implements ActionListener {
   final ReplyPanel panel;

   BackToTopicsListener(final ReplyPanel owner) {
      this.panel = owner;
   }

   public void actionPerformed(final ActionEvent actionEvent) {
      this.panel.window.showTopics(this.panel.window.getSelectedElement(), null, null);
   }
}
