/*
 * Reacts to a value item: a click on its label applies the menu's choice at once, while a click on
 * its check area only toggles it, and checking an item that way clears the select-all item.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;

class ItemActionListener implements ActionListener {
	final AbstractCheckMenu owner;

	ItemActionListener(AbstractCheckMenu owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		if (!owner.isPointerOver((JCheckBoxMenuItem) e.getSource())) {
			owner.onApply();
		}
		else {
			// toggled via the check area: keep the menu open and offer "Apply"
			owner.cancelItem.setText(Messages.getInstance().getString("Apply"));
			owner.changed = true;
			if (owner.allItem != null && ((JCheckBoxMenuItem)e.getSource()).isSelected()) {
				owner.allItem.setSelected(false);
			}
		}
	}
}
