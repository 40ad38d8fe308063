/*
 * Opens the author lookup popup just below the notify button, at x 0 and y equal to the button's
 * height, and passes a LookupPopupTask to react to the selection.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ShowAuthorPopupListener implements ActionListener {

	final ReplyPanel view;
    final ReplyComposer replyPanel;

    ShowAuthorPopupListener(ReplyComposer replyPanel, ReplyPanel viewParam) {
        this.replyPanel = replyPanel;
		this.view = viewParam;
	}
    
	public void actionPerformed(ActionEvent evt){
    	replyPanel.lookupPopup.showPopup(replyPanel.notifyButton, 0, replyPanel.notifyButton.getHeight(), new LookupPopupTask(this));
    }
}
