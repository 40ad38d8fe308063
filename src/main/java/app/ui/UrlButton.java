package app.ui;

import java.awt.Desktop;
import java.net.URI;

import javax.swing.JButton;

/**
 * A button showing an address; pressing it opens the address in the user's browser.
 */
public class UrlButton extends JButton {
	public UrlButton(final String url) {
		super(url);
		setBorderPainted(false);
		setContentAreaFilled(false);
		addActionListener(e -> {
			try {
				// A bad address, or a desktop without browse support, is only logged.
				Desktop.getDesktop().browse(new URI(url));
			} catch (Exception ex) {
				ErrorLog.log(ex);
			}
		});
	}
}
