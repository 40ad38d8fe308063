/*
 * Login form for the hosted repository, laid out on one grid: a header across both columns, three
 * label-and-field rows, and the remember-password box beneath. It is pre-filled from the dialog's
 * server details when they match, and getServerInfo reads the fields back. onShow and
 * onLoginResult steer the focus.
 */
package app.ui;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * The login panel of the hosted repository: the repository's name (its subdomain), the user's
 * e-mail and password, and "remember password".
 */
class DefaultRepositoryPanel extends JPanel implements RepositoryPanel {
	private final LoginDialog dialog;
	final JTextField subdomainField = new JTextField(16);
	final JTextField userNameField = new JTextField(16);
	final JPasswordField passwordField = new JPasswordField(16);
	final JCheckBox rememberPasswordBox = new JCheckBox(Messages.getInstance().translate("Remember password"));

	DefaultRepositoryPanel(LoginDialog dialog) {
		super(new GridBagLayout());
		this.dialog = dialog;
		Messages m = Messages.getInstance();
		// Grid row 0, spanning both columns, holds the header, so the form rows start at row 1.
		add(HeaderLabels.create(RepositoryTypePanel.createVPositoryItem()), new GridBagConstraints(0, 0, 2, 1, 1.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(2, 0, 10, 0), 0, 0));
		// The two arrays pair up by index, so a label and its field must sit at the same position
		// in each.
		String[] labels = { m.translate("Repository:"), m.translate("Email:"), m.translate("Password:") };
		Component[] fields = { subdomainField, userNameField, passwordField };
		for (int i = 0; i < fields.length; i++) {
			add(new JLabel(labels[i]), new GridBagConstraints(0, i + 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
					GridBagConstraints.NONE, new Insets(2, 25, 2, 2), 0, 0));
			// Fields take column 1 with weightx 1.0 and horizontal fill, so they absorb extra
			// width; ipady 2 makes them a little taller.
			add(fields[i], new GridBagConstraints(1, i + 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
					GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 25), 0, 2));
		}
		// Row 4 follows the three form rows (1 to 3), so the box sits under the password field.
		add(rememberPasswordBox, new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(2, 2, 2, 25), 0, 0));
		if (dialog.getServerInfo() instanceof ServerRepositoryInfo) {
			loadConnection((ServerRepositoryInfo) dialog.getServerInfo());
		}
	}

	/** Fills the fields from the details of a hosted repository (others leave them as they are). */
	void loadConnection(ServerRepositoryInfo info) {
		if (info.getServerType() != ServerType.VPository) {
			return;
		}
		subdomainField.setText(info.getSubdomain());
		userNameField.setText(info.getUserName());
		rememberPasswordBox.setSelected(info.isRememberPassword());
		// Without a remembered password the field is set to null, which leaves it empty.
		passwordField.setText(info.isRememberPassword() ? info.getPassword() : null);
	}

	public Component getTopComponent() {
		return this;
	}

	public Component getBottomComponent() {
		return null;
	}

	public void onShow() {
		dialog.updateSizeLater();
		(subdomainField.getText().length() == 0 ? subdomainField : passwordField).requestFocusInWindow();
	}

	public int getRepositoryType() {
		return RepositoryInfo.TYPE_TEAMWORK;
	}

	public RepositoryInfo getServerInfo() {
		// Builds a fresh info object on each call from the current fields; the e-mail is trimmed
		// but the password is kept as typed.
		ServerRepositoryInfo info = new ServerRepositoryInfo();
		info.setServerType(ServerType.VPository);
		info.setSubdomain(ServerStrategy.text(subdomainField));
		info.setUserName(userNameField.getText().trim());
		info.setPassword(new String(passwordField.getPassword()));
		info.setRememberPassword(rememberPasswordBox.isSelected());
		return info;
	}

	/** After a failed login the password is selected, and a remembered server may be forgotten. */
	public void onLoginResult(LoginResult result) {
		if (dialog.getServerInfo() != null) {
			dialog.showForgetServerButton();
		}
		// Selecting the whole password lets the next keystrokes replace it.
		passwordField.selectAll();
		passwordField.requestFocusInWindow();
	}
}
