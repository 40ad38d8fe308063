package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Closes the owning dialog when the button is pressed.
 */
class CloseAction2 implements ActionListener {

	final ElementListDialog dialog;
	
	CloseAction2(ElementListDialog dialog) {
		this.dialog = dialog;
	}
	
	public void actionPerformed(ActionEvent e) {
		dialog.closeDialog();
	}
}
