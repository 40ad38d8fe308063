package app.ui;

import java.awt.Component;

import javax.swing.JOptionPane;

/**
 * Asks whether to set a proxy and try the licence server again after it could not be reached.
 */
public class ProxyRetryPrompt {

	/** True when the user set new proxy settings (and the config has read them). */
	public static boolean promptRetry(Component parent, LicenseConfig config) {
		Messages m = Messages.getInstance();
		int answer = DialogUtil.showOptionDialog(parent, m.translate("Failed to access the licence server. Would you like to change the proxy settings and try again?"), m.translate("Licence"), JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
		// The dialog opens only after Yes, and a retry needs both Yes and confirmed settings.
		if (answer == JOptionPane.YES_OPTION && ProxyDialog.show(parent)) {
			// The config reads the stored settings again, so the retry uses them.
			config.reload();
			return true;
		}
		return false;
	}
}
