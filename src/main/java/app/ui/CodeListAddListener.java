/*
 * Forwards add-button clicks to the owning panel's onAddClicked, passing the clicked component so
 * the dialog opens relative to it.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// Call onAddClicked method.
class CodeListAddListener implements ActionListener {
	final CodeListPanel owner;
	
	CodeListAddListener(CodeListPanel owner) {
		this.owner = owner;
	}
	
	public void actionPerformed(ActionEvent e)
	{
		owner.onAddClicked((Component)e.getSource());
	}
}
