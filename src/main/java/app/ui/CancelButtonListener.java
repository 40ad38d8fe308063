/*
 * Handles the cancel button by asking the window to show the topics of its currently selected
 * element again, passing null for the other two arguments.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CancelButtonListener implements ActionListener {

	final ReplyPanel view;
    final ReplyComposer replyPanel;

    CancelButtonListener(ReplyComposer replyPanel, ReplyPanel viewParam) {
        this.replyPanel = replyPanel;
		this.view = viewParam;
	}
    
	public void actionPerformed(ActionEvent evt){
    	view.window.showTopics(view.window.getSelectedElement(), null, null);
    }
}
