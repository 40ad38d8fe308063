/*
 * Action listener that posts the reply through the composer when its button fires, sharing
 * postReply with the Ctrl+Enter key handler.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PostReplyListener implements ActionListener {

	final ReplyPanel view;
    final ReplyComposer replyPanel;

    PostReplyListener(ReplyComposer replyPanel, ReplyPanel viewParam) {
        this.replyPanel = replyPanel;
		this.view = viewParam;
	}
    
	public void actionPerformed(ActionEvent evt){
    	replyPanel.postReply();
    }
}
