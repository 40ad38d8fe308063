/*
 * Shows a title label and a value label side by side, left-aligned. The mode methods set the
 * translated title, and setLabel or setIndex fill in the value.
 */
package app.ui;

import java.awt.FlowLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The bar under the viewer that tells the selected state's label or index pointer.
 */
class BottomBar extends JPanel {
	final WireframeEditor owner;
	private final JLabel title = new JLabel();
	private final JLabel value = new JLabel();

	BottomBar(WireframeEditor owner) {
		super(new FlowLayout(FlowLayout.LEFT));
		this.owner = owner;
		add(title);
		add(value);
	}

	/**
	 * With clear false the value text is kept; the title is never changed here.
	 */
	void reset(boolean clear) {
		if (clear) {
			value.setText("");
		}
	}

	void showLabelMode() {
		title.setText(Messages.getInstance().translate("Label:"));
	}

	void showIndexMode() {
		title.setText(Messages.getInstance().translate("Index:"));
	}

	void showNone() {
		title.setText("");
		value.setText("");
	}

	void setLabel(String text) {
		value.setText(text);
	}

	void setIndex(int index) {
		value.setText(String.valueOf(index));
	}

	String getText() {
		// Joins title and value with no separator: if translation leaves the title unchanged,
		// "Index:" and 7 give "Index:7".
		return title.getText() + value.getText();
	}
}
