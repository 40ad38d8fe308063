package app.ui;

import java.awt.Component;

import javax.swing.JOptionPane;

/**
 * The program's message and question dialogs.
 */
public class DialogUtil {

	/** Asks a question with JOptionPane's option and message types; returns JOptionPane's answer. */
	public static int showOptionDialog(Component owner, String message, String title, int optionType, int messageType) {
		return JOptionPane.showConfirmDialog(owner, message, title, optionType, messageType);
	}

	/**
	 * Opens the element's specification (name and documentation) over the component; OK applies the
	 * changes as one undoable step. Returns true when they were applied.
	 */
	public static boolean showElementDialog(Component owner, MetaModelElement element, boolean modal, int options, DialogOptions dialogOptions) {
		// An element that is not a ModelElement throws a ClassCastException here.
		SpecificationPanel specification = new SpecificationPanel((ModelElement) element);
		DialogWindow dialog = DialogWindow.create(owner, modal, options);
		dialog.setContent(specification);
		// The changes are applied only on 0. Cancelling or closing the window discards them.
		if (dialog.showDialog() == 0) {
			specification.apply();
			return true;
		}
		return false;
	}

	/** Tells the user something. */
	public static void showMessage(Component owner, String message) {
		JOptionPane.showMessageDialog(owner, message);
	}

	/** Tells the user something under a title, with JOptionPane's message type. */
	public static void showMessage(Component owner, String message, String title, int messageType) {
		// Same as showMessageDialog.
		showMessageDialog(owner, message, title, messageType);
	}

	/** Tells the user something under a title, with JOptionPane's message type. */
	public static void showMessageDialog(Component owner, String message, String title, int messageType) {
		JOptionPane.showMessageDialog(owner, message, title, messageType);
	}

	/** Asks a question with JOptionPane's option type; returns JOptionPane's answer. */
	public static int confirm(Component owner, String message, String title, int optionType) {
		return JOptionPane.showConfirmDialog(owner, message, title, optionType);
	}

	/**
	 * Shows a message (text or a MessagePanel) with JOptionPane's message type; returns the index
	 * of the option chosen, or -1 when the dialog was closed.
	 */

	public static void showError(Component owner, String message) {
		// The title is translated; the message is shown as given.
		showDialog(owner, message, Messages.getInstance().translate("Error"), JOptionPane.ERROR_MESSAGE);
	}

	/** Shows an error with the given title and JOptionPane message type. */
	public static void showError(Component owner, String message, String title, int messageType) {
		showDialog(owner, message, title, messageType);
	}

	/**
	 * Shows a warning under the translated title "Warning".
	 */
	public static void showWarning(Component owner, String message) {
		showDialog(owner, message, Messages.getInstance().translate("Warning"), JOptionPane.WARNING_MESSAGE);
	}

	/**
	 * With no MessagePanel the options are null and JOptionPane shows its own default button. The
	 * result is the chosen index, or -1 when the dialog is closed.
	 */
	public static int showDialog(Component owner, Object message, String title, int messageType) {
		Object[] options = null;
		Object initial = null;
		// A MessagePanel supplies its own options and the one selected at first.
		if (message instanceof MessagePanel) {
			options = ((MessagePanel) message).getOptions();
			initial = ((MessagePanel) message).getDefaultOption();
		}
		return JOptionPane.showOptionDialog(owner, message, title, JOptionPane.DEFAULT_OPTION,
				messageType, null, options, initial);
	}
}
