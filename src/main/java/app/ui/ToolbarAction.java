package app.ui;

import javax.swing.AbstractAction;
import javax.swing.Icon;

/**
 * A button of a diagram pane's toolbar.
 */
public abstract class ToolbarAction extends AbstractAction {

	/**
	 * The name and icon become the action's NAME and SMALL_ICON values.
	 */
	public ToolbarAction(String name, Icon icon) {
		super(name, icon);
	}
}
