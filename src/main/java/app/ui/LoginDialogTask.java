/*
 * Builds a three-row form prefilled with the stored URL and user name. On confirm it puts a fresh
 * LoginInfo and a new ServiceConnection on the context before logging in. On success it hands the
 * context to the controller and closes the dialog; otherwise it clears both and shows an error.
 */
package app.ui;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * Asks for the requirements server's URL, user name and password and logs in; it stays open
 * until the login succeeds or the user cancels.
 */
public class LoginDialogTask extends ButtonDialog {
	final JTextField urlField = new JTextField(24);
	final JTextField userField = new JTextField(24);
	final JPasswordField passwordField = new JPasswordField(24);

	public LoginDialogTask(final A3Context context, final ClientProcessController controller) {
		LoginInfo kept = context.getSettings();
		urlField.setText(kept.getUrl());
		userField.setText(kept.getUsername());
		urlField.setName("url");
		userField.setName("user");
		passwordField.setName("password");
		A3Form.build(this, "Login to A\u00B3 Server", A3Form.rows(new String[]{"Server URL", "User name", "Password"},
				new JComponent[]{urlField, userField, passwordField}), e -> {
			LoginInfo info = new LoginInfo();
			info.setUrl(urlField.getText().trim());
			info.setUsername(userField.getText().trim());
			// getPassword returns a char array; it becomes a String because LoginInfo keeps the
			// password as one.
			info.setPassword(new String(passwordField.getPassword()));
			context.setLoginInfo(info);
			context.setConnection(new ServiceConnection());
			// A null or FALSE login result counts as failure; finishLogin's answer decides which
			// branch runs.
			if (controller.finishLogin(Boolean.TRUE.equals(controller.login(info.getUsername(), info.getPassword())))) {
				controller.onLoggedIn(context);
				A3Form.confirm(this);
			} else {
				// Both are cleared so a failed attempt leaves no half-set login on the context.
				context.setConnection(null);
				context.setLoginInfo(null);
				DialogUtil.showMessageDialog(this, Messages.getInstance().translate("Failed to login to the A\u00B3 server."),
						Messages.getInstance().translate("Login"), JOptionPane.ERROR_MESSAGE);
			}
		});
	}
}
