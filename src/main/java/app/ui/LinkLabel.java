package app.ui;

import java.awt.Cursor;
import java.awt.font.TextAttribute;
import java.util.Collections;

import javax.swing.JLabel;

/**
 * A label that looks like a link when its link style is on: underlined, with a hand cursor.
 */
public class LinkLabel extends JLabel {
	public void setLinkStyle(boolean link) {
		// -1 is the attribute's no-underline value, so turning the style off clears an earlier
		// underline.
		setFont(getFont().deriveFont(Collections.singletonMap(TextAttribute.UNDERLINE,
				link ? TextAttribute.UNDERLINE_ON : Integer.valueOf(-1))));
		setCursor(Cursor.getPredefinedCursor(link ? Cursor.HAND_CURSOR : Cursor.DEFAULT_CURSOR));
	}
}
