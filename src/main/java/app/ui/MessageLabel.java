package app.ui;

import javax.swing.JLabel;

/** A message of a panel, wrapped in HTML so long text breaks into lines. */
public class MessageLabel extends JLabel {
	@Override
	public void setText(String text) {
		// Ampersands are escaped first, so the escapes for "<" are not escaped again.
		super.setText(text == null ? null : "<html>" + text.replace("&", "&amp;").replace("<", "&lt;") + "</html>");
	}
}
