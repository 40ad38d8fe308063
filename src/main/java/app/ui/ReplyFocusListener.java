/*
 * Shows the button panel while the reply editor has focus and hides it when focus leaves, unless
 * focus moves to one of the panel's own buttons.
 */
package app.ui;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JButton;
import javax.swing.JPanel;

class ReplyFocusListener implements FocusListener {

	final ReplyPanel view;
	final JPanel panel;
	final JButton postButton;
	final JButton cancelButton;
	final ReplyComposer replyPanel;

	ReplyFocusListener(ReplyComposer replyPanel, ReplyPanel viewParam, 
			JPanel buttonPanel, JButton postButton, JButton cancelButton) {
		
        this.replyPanel = replyPanel;
		this.view = viewParam;
		this.panel = buttonPanel;
		this.postButton = postButton;
		this.cancelButton = cancelButton;
	}
	
	@Override
	public void focusGained(FocusEvent e) {
		panel.setVisible(true);
	}
	
	@Override
	public void focusLost(FocusEvent e) {
		// Skipping these three targets keeps the panel visible, so a click on notify, post or
		// cancel can land before the buttons disappear.
		if (e.getOppositeComponent() != replyPanel.notifyButton && e.getOppositeComponent() != postButton 
				&& e.getOppositeComponent() != cancelButton) {
			panel.setVisible(false);
		}
	}
}
