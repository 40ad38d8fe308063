package app.ui;

import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * A dialog's content panel with its own buttons: it names the button Enter presses and the
 * component that gets the focus, and closes the window it is shown in.
 */
public class DialogPanel extends JPanel {
	private JButton defaultButton;
	// What a SeparatorLayout lays out apart from the column of children: the header right of the
	// column, the overlay placed at the anchor's top right corner, and the scroll pane the header follows.
	java.awt.Component header;
	java.awt.Component overlay;
	java.awt.Component anchor;
	javax.swing.JScrollPane scrollPane;

	public void setDefaultFocus(JComponent component) {
		// This only takes effect once the component is showing in a window.
		component.requestFocusInWindow();
	}

	public void setDefaultButton(JButton button) {
		defaultButton = button;
		// The root pane is null until the panel is added to a window; addNotify sets the button
		// then.
		if (getRootPane() != null) {
			getRootPane().setDefaultButton(button);
		}
	}

	/**
	 * Sets the stored default button once the panel has a root pane.
	 */
	public void addNotify() {
		super.addNotify();
		if (defaultButton != null) {
			getRootPane().setDefaultButton(defaultButton);
		}
	}

	/** Closes the window that shows this panel. */
	public void close() {
		Window window = SwingUtilities.getWindowAncestor(this);
		if (window != null) {
			// Disposes the window, not just hides it; a panel not in a window does nothing.
			window.dispose();
		}
	}
}
