/*
 * Opens the share dialog for the current diagram from the Share button, passing the session,
 * project name and topic id; nothing happens unless the current topic is a TopicContext.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ShareListener implements ActionListener {
   final PostManiaPanel panel;

   ShareListener(final PostManiaPanel owner) {
      this.panel = owner;
   }

   public void actionPerformed(final ActionEvent event) {
      if(this.panel.window.currentTopic instanceof TopicContext) {
         TopicContext topicContext = (TopicContext)this.panel.window.currentTopic;
         ShareDiagramDialog.showDialog(this.panel.window, this.panel.window.context.getSession(), topicContext.getProjectName(), topicContext.getId());
      }

   }
}
