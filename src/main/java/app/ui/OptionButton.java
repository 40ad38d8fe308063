/*
 * A left-aligned toggle button showing an OptionItem's translated text and icon. It keeps
 * references to its dialog, its group and its item.
 */
package app.ui;

import javax.swing.JToggleButton;
import javax.swing.SwingConstants;

/**
 * The toggle button of one option in an OptionDialog.
 */
class OptionButton extends JToggleButton {
	final OptionDialog owner;
	final OptionGroup group;
	final OptionItem item;

	OptionButton(OptionDialog owner, OptionGroup group, OptionItem item, Messages messages) {
		super(messages.translate(item.text), item.icon);
		this.owner = owner;
		this.group = group;
		this.item = item;
		setHorizontalAlignment(SwingConstants.LEFT);
	}
}
