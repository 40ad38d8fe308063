package app.ui;

import java.awt.Component;

/**
 * Shows a dialog over the parent and returns its result (0 when confirmed).
 */
public class DialogRunner {

	/**
	 * Returns what the dialog's showDialog returns.
	 */
	public static int run(Component parent, ButtonDialog dialog) {
		return dialog.showDialog(parent);
	}
}
