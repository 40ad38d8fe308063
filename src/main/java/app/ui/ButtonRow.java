package app.ui;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;

/**
 * Gives a row of dialog buttons one width: the widest button's, or at least the width set.
 */
public class ButtonRow {
	private final List<AbstractButton> buttons = new ArrayList<AbstractButton>();
	private int width;

	public void addButton(AbstractButton button) {
		buttons.add(button);
		update();
	}

	public void setButtonWidth(int value) {
		width = value;
		update();
	}

	/** Adds the buttons among the components. */
	public void addButtons(javax.swing.JComponent[] components) {
		for (javax.swing.JComponent c : components) {
			// Components that are not buttons are skipped.
			if (c instanceof AbstractButton) {
				addButton((AbstractButton) c);
			}
		}
	}

	private void update() {
		// Example: width 0, buttons 120 and 70 wide, so both become 120 wide.
		int w = width;
		for (AbstractButton b : buttons) {
			// Clearing the set size first lets each button report its natural width, so the common
			// width can shrink.
			b.setPreferredSize(null);
			w = Math.max(w, b.getPreferredSize().width);
		}
		for (AbstractButton b : buttons) {
			b.setPreferredSize(new Dimension(w, b.getPreferredSize().height));
		}
	}
}
