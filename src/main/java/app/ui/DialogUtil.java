package app.ui;

import java.awt.Component;

import javax.swing.JOptionPane;

/**
 * The program's message and question dialogs.
 */
public class DialogUtil {

	/** Asks a question with JOptionPane's option type; returns JOptionPane's answer. */
	public static int confirm(Component owner, String message, String title, int optionType) {
		return JOptionPane.showConfirmDialog(owner, message, title, optionType);
	}

	/**
	 * Shows a message (text or a MessageDialog2) with JOptionPane's message type; returns the index
	 * of the option chosen, or -1 when the dialog was closed.
	 */
	public static int showDialog(Component owner, Object message, String title, int messageType) {
		Object[] options = null;
		Object initial = null;
		if (message instanceof MessageDialog2) {
			options = ((MessageDialog2) message).getOptions();
			initial = ((MessageDialog2) message).getDefaultOption();
		}
		return JOptionPane.showOptionDialog(owner, message, title, JOptionPane.DEFAULT_OPTION,
				messageType, null, options, initial);
	}
}
