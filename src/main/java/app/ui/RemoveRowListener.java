/*
 * Removes the recipient row whose remove button was pressed and closes the gap that row leaves in
 * the grid.
 */
package app.ui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JButton;

class RemoveRowListener implements ActionListener {
	final JButton removeButton;
	final RecipientPanel controller;
	RemoveRowListener(RecipientPanel controller, JButton rem) {
		this.controller = controller;
		this.removeButton = rem;
	}
	
	public void actionPerformed(ActionEvent e) {
		Iterator tit = controller.rows.iterator();
		while (tit.hasNext()) {
			RecipientRow temp = (RecipientRow) tit.next();
			if (temp.removeButton == removeButton) {
				controller.remove(temp.nameField);
				controller.remove(temp.emailField);
				controller.remove(temp.removeButton);
				controller.rows.remove(temp);
				break;
			}
		}
		relayoutRows();
		// Clearing the preferred size makes the dialog work out a new, smaller size for the
		// remaining rows.
		controller.dialog.contentPanel.setPreferredSize(null);
		controller.dialog.refreshLayout();
	}

	/**
	 * Gives each remaining row the grid row of its list index, so rows 0, 1 and 2 with row 1
	 * removed become rows 0 and 1. getConstraints returns a copy, so each edited copy must be set
	 * back.
	 */
	private void relayoutRows() {
		int i = 0;
		GridBagLayout layout = (GridBagLayout) controller.getLayout();
		for (RecipientRow temp : (ArrayList<RecipientRow>) controller.rows) {
			GridBagConstraints constraints = layout.getConstraints(temp.nameField);
			constraints.gridy = i;
			layout.setConstraints(temp.nameField, constraints);
			constraints = layout.getConstraints(temp.emailField);
			constraints.gridy = i;
			layout.setConstraints(temp.emailField, constraints);
			constraints = layout.getConstraints(temp.removeButton);
			constraints.gridy = i;
			layout.setConstraints(temp.removeButton, constraints);
			i++;
		}
	}
}
