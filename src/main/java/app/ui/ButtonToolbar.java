package app.ui;

import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * A toolbar made of button groups, with or without a border.
 */
public class ButtonToolbar extends JPanel {

	public ButtonToolbar() {
		// No gaps, so the groups sit edge to edge.
		super(new FlowLayout(FlowLayout.LEFT, 0, 0));
	}

	public void setBordered(boolean bordered) {
		// Null removes any border.
		setBorder(bordered ? BorderFactory.createEtchedBorder() : null);
	}
}
