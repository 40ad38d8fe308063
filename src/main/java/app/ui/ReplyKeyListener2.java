package app.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class ReplyKeyListener2 extends KeyAdapter {

	final TopicView view;
    final ReplyPanel replyPanel;

    ReplyKeyListener2(ReplyPanel replyPanel, TopicView viewParam) {
        this.replyPanel = replyPanel;
		this.view = viewParam;
	}
    
    @Override
    public void keyPressed(KeyEvent e) {
        // Only Ctrl+Enter posts. Plain Enter is left to the text area, and the event is not
        // consumed.
        if ((KeyEvent.VK_ENTER == e.getKeyCode()) && (e.isControlDown())) {
        	replyPanel.postReply();
        }
    }
}
