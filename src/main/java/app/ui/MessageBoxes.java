package app.ui;

import java.awt.Dimension;

/**
 * Makes the bodies of message dialogs.
 */
public class MessageBoxes {

	public static MessageDialog2 create(String message) {
		return new MessageDialog2(message);
	}

	/** Wraps the message at the given width and gives the body its preferred size. */
	public static void configure(String message, MessageDialog2 dialog, int width, Dimension size) {
		dialog.getTextArea().setText(message);
		dialog.getTextArea().setColumns(width / 8);
		dialog.setPreferredSize(size);
	}
}
