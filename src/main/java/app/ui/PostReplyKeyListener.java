/*
 * Lets Ctrl+Enter in the component this listener is attached to post the reply through the
 * composer, which is the same call the post button makes.
 */
package app.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class PostReplyKeyListener extends KeyAdapter {

	final ReplyPanel view;
    final ReplyComposer replyPanel;

    PostReplyKeyListener(ReplyComposer replyPanel, ReplyPanel viewParam) {
        this.replyPanel = replyPanel;
		this.view = viewParam;
	}
    
    @Override
    public void keyPressed(KeyEvent e) {
        if ((KeyEvent.VK_ENTER == e.getKeyCode()) && (e.isControlDown())) {
        	replyPanel.postReply();
        }
    }
}
