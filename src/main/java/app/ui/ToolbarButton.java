package app.ui;

import java.awt.Insets;

import javax.swing.JButton;

/**
 * A toolbar button for a TaskAction: its icon, with its name as tool tip.
 */
public class ToolbarButton extends JButton {

	public ToolbarButton(TaskAction action) {
		super(action);
		// The text is hidden only when there is an icon, so an action without one still shows its
		// name.
		if (action.getValue(javax.swing.Action.SMALL_ICON) != null) {
			setHideActionText(true);
		}
		setToolTipText((String) action.getValue(TaskAction.SHORT_DESCRIPTION));
		setMargin(new Insets(2, 2, 2, 2));
		setFocusable(false);
	}
}
