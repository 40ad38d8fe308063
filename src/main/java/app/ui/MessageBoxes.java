package app.ui;

import java.awt.Dimension;

/**
 * Makes the bodies of message dialogs.
 */
public class MessageBoxes {

	public static MessagePanel create(String message) {
		return new MessagePanel(message);
	}

	/** Wraps the message at the given width and gives the body its preferred size. */
	public static void configure(String message, MessagePanel dialog, int width, Dimension size) {
		dialog.getTextArea().setText(message);
		// Allows about 8 pixels per column: a width of 400 gives 50 columns.
		dialog.getTextArea().setColumns(width / 8);
		dialog.setPreferredSize(size);
	}
}
