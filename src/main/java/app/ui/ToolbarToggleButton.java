package app.ui;

import java.awt.Insets;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JToggleButton;

/**
 * A toolbar toggle button with an icon for an action.
 */
public class ToolbarToggleButton extends JToggleButton {

	public ToolbarToggleButton(Icon icon, Action action) {
		super(action);
		setIcon(icon);
		// Text is hidden only when an icon is given; with a null icon the action's name shows.
		setHideActionText(icon != null);
		setMargin(new Insets(2, 2, 2, 2));
		setFocusable(false);
	}
}
