package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

/**
 * Keeps a combo box on the value it stands for: refresh selects the item that findSelectedItem
 * names, and an item the user chooses is committed and handed to onChanged. The element chooser and
 * the template id name the value's editor; the plain binding does not need them.
 */
public abstract class ComboBoxBinding implements ActionListener {
	private final JComboBox combo;
	private Object committed;
	/**
	 * True while refresh selects the item, so the action events it causes are not taken as user
	 * choices.
	 */
	private boolean refreshing;

	public ComboBoxBinding(JComboBox combo, ElementChooser chooser, String templateId) {
		this.combo = combo;
		combo.addActionListener(this);
	}

	/** The item that stands for the current value, or null for none. */
	protected abstract Object findSelectedItem();

	/** Selects the item of the current value. */
	public void refresh() {
		refreshing = true;
		try {
			committed = findSelectedItem();
			combo.setSelectedItem(committed);
		} finally {
			// Cleared in finally so a throwing findSelectedItem does not leave later choices
			// ignored.
			refreshing = false;
		}
	}

	public void actionPerformed(ActionEvent e) {
		// Compared by identity: an equal but different item still counts as a change.
		if (!refreshing && combo.getSelectedItem() != committed) {
			// Passes whether a value was committed before this choice.
			onChanged(committed != null);
		}
	}

	/** Commits the chosen item; old tells whether an item was committed before. */
	public void onChanged(boolean old) {
		committed = combo.getSelectedItem();
	}
}
