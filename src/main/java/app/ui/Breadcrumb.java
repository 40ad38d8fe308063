package app.ui;

import javax.swing.JLabel;

/**
 * A path of option page names, such as where an option is set, shown as "A > B > C"; bold when
 * asked.
 */
public class Breadcrumb extends JLabel {
	public Breadcrumb(boolean bold, String[] names) {
		// Names {"A", "B"} give "A > B"; an empty array gives an empty label.
		super(String.join(" > ", names));
		// Only the plain case derives a new font; bold keeps the label's default font.
		if (!bold) {
			setFont(getFont().deriveFont(java.awt.Font.PLAIN));
		}
	}
}
