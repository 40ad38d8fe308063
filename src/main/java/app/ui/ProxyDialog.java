package app.ui;

import java.awt.Component;

import javax.swing.JOptionPane;

/**
 * Lets the user change the proxy settings (ProxySettingsPanel) and stores them in ProxyConfig.
 */
public class ProxyDialog {

	/** Returns true when the user confirmed new settings. */
	public static boolean show(Component parent) {
		ProxySettingsPanel panel = new ProxySettingsPanel();
		Messages m = Messages.getInstance();
		// Cancel, or closing the dialog, stores nothing.
		if (JOptionPane.showConfirmDialog(parent, panel, m.translate("Proxy Settings"), JOptionPane.OK_CANCEL_OPTION) != JOptionPane.OK_OPTION) {
			return false;
		}
		// Checked only after OK; when there is an error nothing is stored and the dialog is not
		// shown again.
		String error = ProxySettingsValidator.validateSettings(panel.getProxySettings());
		if (error != null) {
			JOptionPane.showMessageDialog(parent, m.translate(error), m.translate("Proxy Settings"), JOptionPane.ERROR_MESSAGE);
			return false;
		}
		AppContext.getInstance().getProxyConfig().store(panel.getProxySettings());
		return true;
	}
}
