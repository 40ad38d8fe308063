/*
 * Listens for the dialog's Close button and closes the ElementListDialog it was given on any
 * action event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CloseDialogAction implements ActionListener {

	final ElementListDialog dialog;
	
	CloseDialogAction(ElementListDialog dialog) {
		this.dialog = dialog;
	}
	
	public void actionPerformed(ActionEvent e) {
		dialog.closeDialog();
	}
}
