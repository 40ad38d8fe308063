/*
 * Handles the select-all item: a click on its label, or a check that leaves it selected, unchecks
 * every value item, and a label click also applies at once. Unchecking it through the check area
 * leaves the value items as they are and keeps the menu open.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;

import javax.swing.JMenuItem;

class AllActionListener implements ActionListener {
	final AbstractCheckMenu owner;

	AllActionListener(AbstractCheckMenu owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		boolean pointedAll = owner.isPointerOver(owner.allItem);
		boolean selectAll = !pointedAll || owner.allItem.isSelected();
		if (selectAll) {
			for (Iterator imi = owner.itemValues.keySet().iterator(); imi.hasNext();) {
				JMenuItem mi = (JMenuItem) imi.next();
				mi.setSelected(false);
			}
		}
		if (!pointedAll) {
			owner.onApply();
		}
	}

}
