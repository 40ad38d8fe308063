/*
 * Toggles a topic between open and closed. With a poller open, it closes it and restores the
 * entry's look. Otherwise, given a split pane, session, current view and diagram, it starts a
 * ReplyPoller that reports back through TopicOpenCallback.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ViewButtonListener implements ActionListener {

	final ReplyPanel view;
	final TopicEntryPanel topicPanel;

	ViewButtonListener(TopicEntryPanel topicPanel, ReplyPanel viewParam) {
		this.topicPanel = topicPanel;
		this.view = viewParam;
	}
    
	public void actionPerformed(ActionEvent e){
        if(topicPanel.view.poller != null) {
            // a poller is running: close it and restore the entry
            topicPanel.view.poller.close();
            // Clearing the shared poller also stops paintComponent from filling the background,
            // and applyListBackground restores the list colour.
            topicPanel.view.poller = null;
            topicPanel.repaint();
            topicPanel.setHighlighted(false);
            topicPanel.applyListBackground();
            topicPanel.viewButton.setText(Messages.get().translate("View"));
        } else if (topicPanel.view.window.splitPane != null) {
        	PostmaniaClient client = topicPanel.view.window.getSession();
        	// If the session, current view, topic context or diagram is missing, nothing is opened
        	// and no message is shown.
        	if (client != null) {
	            ViewState currentView = topicPanel.view.window.getCurrentView();
	            if (currentView != null && topicPanel.view.window.currentTopic instanceof TopicContext) {
	            	EditorTool diagram = ((TopicContext) topicPanel.view.window.currentTopic).getDiagram();
	            	if (diagram != null) {
						ReplyPoller.open(currentView, client, topicPanel.view.window.splitPane,
								topicPanel.view.replyModel.getPageNumber(), diagram, new TopicOpenCallback(this), 
								topicPanel.view.replyModel, topicPanel.view.window).start();
	            	}
	            }
        	}
        }
    }
}
