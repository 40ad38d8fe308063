package app.ui;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A line under the toolbar that tells what a toolbar command did; hidden while it has nothing to say.
 */
class StatusBar extends JPanel {
	private final JLabel label = new JLabel();

	StatusBar() {
		super(new BorderLayout());
		setBorder(BorderFactory.createEmptyBorder(2, 6, 2, 6));
		add(label, BorderLayout.CENTER);
	}

	StatusBar view() {
		return this;
	}

	void setMessage(String message) {
		label.setText(message);
		refresh();
	}

	String getMessage() {
		return label.getText();
	}

	void refresh() {
		// Hidden while the text is null or empty, and shown as soon as there is a message.
		setVisible(label.getText() != null && label.getText().length() > 0);
		// Showing or hiding changes the layout around the bar, hence the revalidate.
		revalidate();
		repaint();
	}
}
