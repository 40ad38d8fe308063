/*
 * Builds a dialog of titled forms, a row of buttons and a list of held keys; each button runs one
 * licence job with the dialog as parent. Most jobs then reread the key repository into the list,
 * so it shows what the job left behind. The forms' fields are package-visible and are read,
 * trimmed, only when their button is pressed.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Window;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * The key manager: lists the licence keys held and runs the licence service's jobs (activation by
 * serial number and email, returning floating keys, checking the licence, subscription sign-in,
 * community registration and the support page).
 */
public class KeyManagerDialog extends JDialog {
	private final Messages m = Messages.getInstance();
	/**
	 * One service for the installed edition, kept for checking the licence and for collecting and
	 * returning floating keys.
	 */
	private final LicenseService service = new LicenseService(new LicenseConfig(), new LicenseEdition[]{LicenseEdition.installed()});
	/**
	 * Holds Object so that the placeholder text can stand in the list when no key is held.
	 */
	private final DefaultListModel<Object> keys = new DefaultListModel<Object>();
	final JTextField serialField = new JTextField(20);
	final JTextField emailField = new JTextField(20);
	final JTextField userField = new JTextField(20);
	final JPasswordField passwordField = new JPasswordField(20);
	final JTextField nameField = new JTextField(20);
	final JTextField registerEmailField = new JTextField(20);

	public KeyManagerDialog(Window owner) {
		super(owner, Messages.getInstance().translate("Key Manager"));
		JPanel forms = new JPanel(new GridLayout(0, 1, 0, 6));
		forms.add(form("Activate", new String[]{"Serial number", "Email"}, new JTextField[]{serialField, emailField},
				button("Activate", e -> activate())));
		forms.add(form("Subscription", new String[]{"User name", "Password"}, new JTextField[]{userField, passwordField},
				button("Sign In", e -> signIn())));
		// Registering a user is how the Community edition is unlocked; the other editions need a key.
		if (ProductEdition.editionCode == 2) {
			forms.add(form("Register", new String[]{"Name", "Email"}, new JTextField[]{nameField, registerEmailField},
					button("Register", e -> register())));
		}
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(button("Check Licence", e -> checkLicence()));
		buttons.add(button("Return Floating Keys", e -> returnFloatingKeys()));
		buttons.add(button("Support", e -> LicenseService.openSupportPage(heldKey(), null)));
		buttons.add(button("Close", e -> dispose()));
		JList<Object> list = new JList<Object>(keys);
		list.setVisibleRowCount(5);
		JPanel held = new JPanel(new BorderLayout());
		held.setBorder(BorderFactory.createTitledBorder(m.translate("Licence keys held")));
		held.add(new JScrollPane(list));
		getContentPane().add(held, BorderLayout.NORTH);
		getContentPane().add(forms, BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		refresh();
		pack();
		setLocationRelativeTo(owner);
	}

	/**
	 * Two columns of label and field; the empty label pads the left cell, so the action button
	 * sits under the fields in the right column.
	 */
	private JPanel form(String title, String[] labels, JTextField[] fields, JButton action) {
		JPanel grid = new JPanel(new GridLayout(0, 2, 4, 4));
		for (int i = 0; i < labels.length; i++) {
			grid.add(new JLabel(m.translate(labels[i])));
			grid.add(fields[i]);
		}
		grid.add(new JLabel());
		grid.add(action);
		grid.setBorder(BorderFactory.createTitledBorder(m.translate(title)));
		return grid;
	}

	private JButton button(String text, ActionListener listener) {
		JButton b = new JButton(m.translate(text));
		// The name is the untranslated text, so the button can be found by it whatever the
		// language.
		b.setName(text);
		b.addActionListener(listener);
		return b;
	}

	/** Lists the keys the repository holds. */
	void refresh() {
		keys.clear();
		for (LicenseKey key : LicenseEnvironment.getInstance().getKeyRepository().getAllKeys()) {
			keys.addElement(key);
		}
		// getKeyCount reads the repository, not this list, so the placeholder is never counted as
		// a key.
		if (keys.isEmpty()) {
			keys.addElement(m.translate("No licence key is held."));
		}
	}

	int getKeyCount() {
		return LicenseEnvironment.getInstance().getKeyRepository().getAllKeys().length;
	}

	/**
	 * The first key the repository holds, or null when it holds none; handed to the support page.
	 */
	private LicenseKey heldKey() {
		LicenseKey[] held = LicenseEnvironment.getInstance().getKeyRepository().getAllKeys();
		return held.length > 0 ? held[0] : null;
	}

	void activate() {
		LicenseDownloadResult result = LicenseService.downloadLicenseFile(this, serialField.getText().trim(), emailField.getText().trim(), false);
		// The list is reread even when activation fails; only success shows a message.
		refresh();
		if (result.isSuccess()) {
			DialogUtil.showMessageDialog(this, m.translate("The licence key is activated."), m.translate("Activation"), JOptionPane.INFORMATION_MESSAGE);
		}
	}

	void signIn() {
		// The password is passed as the field's char array rather than as a string, and the list
		// is reread only after a successful sign-in.
		if (LicenseService.signInSubscription(this, userField.getText().trim(), passwordField.getPassword())) {
			refresh();
			DialogUtil.showMessageDialog(this, m.translate("Signed in to the subscription."), m.translate("Subscription Sign In"), JOptionPane.INFORMATION_MESSAGE);
		}
	}

	void register() {
		// Registration leaves the list of keys as it is.
		LicenseService.registerCommunityUser(this, nameField.getText().trim(), registerEmailField.getText().trim());
	}

	/** Checks the held keys, then the licence server, and says what was found. */
	void checkLicence() {
		LicenseKey key = service.getLicenseKey(this);
		refresh();
		// With no key, the message names the edition and is shown as a warning; otherwise it shows
		// the key's own description.
		String text = key == null ? m.translate("No licence key was found for {0}.", EditionPaths.editionName())
				: m.translate("Licence key: {0}", key.describe());
		DialogUtil.showMessageDialog(this, text, m.translate("Licence"), key == null ? JOptionPane.WARNING_MESSAGE : JOptionPane.INFORMATION_MESSAGE);
	}

	void returnFloatingKeys() {
		// When collecting finds no floating key, the user is told so and nothing is returned;
		// otherwise the keys are returned and the list reread.
		if (service.collectFloatingKeys(this).length == 0) {
			DialogUtil.showMessageDialog(this, m.translate("No floating licence key is held."), m.translate("Floating License Key"), JOptionPane.INFORMATION_MESSAGE);
			return;
		}
		service.returnFloatingKeys(this);
		refresh();
	}
}
