package app.ui;

import java.awt.Font;

import javax.swing.JLabel;

/**
 * The title line of an option group in an OptionDialog.
 */
class GroupHeader extends JLabel {
	final OptionGroup group;

	GroupHeader(OptionDialog owner, OptionGroup group) {
		// The title is translated; bold is derived from the label's current font.
		super(Messages.getInstance().translate(group.title));
		this.group = group;
		setFont(getFont().deriveFont(Font.BOLD));
	}
}
