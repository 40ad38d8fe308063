package app.ui;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;

/**
 * Gives the buttons of a button bar one width: the widest one's, and at least the minimum.
 */
public class ButtonBarLayout {
	private final List<JButton> buttons = new ArrayList<JButton>();
	private int minimumWidth;

	public void register(JButton button) {
		buttons.add(button);
		update();
	}

	public void setMinimumButtonWidth(int width) {
		minimumWidth = width;
		update();
	}

	private void update() {
		// Example: minimum 80, buttons 60 and 95 wide, so every button becomes 95 wide.
		int width = minimumWidth;
		for (JButton b : buttons) {
			// Clearing the set size first lets each button report its natural width again, so the
			// common width can shrink.
			b.setPreferredSize(null);
			width = Math.max(width, b.getPreferredSize().width);
		}
		for (JButton b : buttons) {
			b.setPreferredSize(new Dimension(width, b.getPreferredSize().height));
		}
	}
}
