package app.ui;

import java.awt.Insets;

import javax.swing.Icon;
import javax.swing.JButton;

/**
 * A toolbar button showing only an icon.
 */
public class IconButton extends JButton {

	public IconButton() {
		this(null);
	}

	public IconButton(Icon icon) {
		super(icon);
		// The 2-pixel margin keeps the button close around its icon.
		setMargin(new Insets(2, 2, 2, 2));
	}
}
