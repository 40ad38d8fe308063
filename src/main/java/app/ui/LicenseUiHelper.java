package app.ui;

import java.awt.Component;

import javax.swing.JOptionPane;

/**
 * Tells the user that the academic licence was confirmed by the licence server.
 */
public class LicenseUiHelper {

	public static void show(Component parent) {
		Messages m = Messages.getInstance();
		// Both the message and the title are translated; the dialog only informs and returns no
		// choice.
		DialogUtil.showMessageDialog(parent, m.translate("Your academic licence is confirmed. It may be used for non-commercial teaching and study only."), m.translate("Academic Licence"), JOptionPane.INFORMATION_MESSAGE);
	}
}
