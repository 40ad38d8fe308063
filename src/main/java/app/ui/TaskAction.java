/*
 * Wraps a command whose translated name serves as both label and tooltip. Both isEnabled and
 * actionPerformed ask isAllowed, so perform runs only while the subclass allows it.
 */
package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

/**
 * A command of the use case list's toolbar: enabled when isAllowed.
 */
public abstract class TaskAction extends AbstractAction {

	protected TaskAction(String name, Icon icon) {
		super(Messages.getInstance().translate(name), icon);
		putValue(SHORT_DESCRIPTION, Messages.getInstance().translate(name));
	}

	public abstract boolean isAllowed();

	/**
	 * Overridden, so the enabled state follows isAllowed on every call rather than a stored flag.
	 */
	public boolean isEnabled() {
		return isAllowed();
	}

	public void actionPerformed(ActionEvent e) {
		if (isAllowed()) {
			perform();
		}
	}

	protected abstract void perform();
}
