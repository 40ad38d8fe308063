package app.ui;

import java.awt.Component;

/**
 * Gives a DialogWindow its content when it opens and is told the user's choice when it closes.
 */
public interface DialogCloseListener {
	Component getContent();

	/**
	 * The choice given to DialogWindow.close: 0 for OK and 1 for Cancel.
	 */
	void dialogClosed(int result);
}
