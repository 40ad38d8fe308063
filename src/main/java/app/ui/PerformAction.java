/*
 * Listens for the Perform button of an ElementListDialog and keeps that dialog for use when an
 * action happens.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PerformAction implements ActionListener {

	final ElementListDialog dialog;

	PerformAction(ElementListDialog dialog) {
		this.dialog = dialog;
	}

	public void actionPerformed(ActionEvent e) {

	}
}
