package app.ui;

import javax.swing.BorderFactory;
import javax.swing.border.Border;

/**
 * Borders shared by the program's dialogs.
 */
public class UiBorders {
	// The space around a dialog's row of buttons.
	public static final Border BUTTON_BAR = BorderFactory.createEmptyBorder(6, 10, 10, 10);
}
