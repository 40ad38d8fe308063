package app.ui;

import javax.swing.JLabel;

/**
 * Tells how many wireframe states the selected step shows.
 */
public class StateCountLabel extends JLabel {
	private int count;

	public void setStateCount(int value) {
		count = value;
		// The text is only ever set here, so the label stays blank until the first call.
		setText(Messages.getInstance().format("{0} state(s)", Integer.valueOf(value)));
	}

	public int getStateCount() {
		return count;
	}
}
