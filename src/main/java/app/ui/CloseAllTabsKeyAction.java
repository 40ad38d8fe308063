package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/** Ctrl+Shift+W in the model validator: closes every text tab. */
public class CloseAllTabsKeyAction extends AbstractAction {

	private final ModelValidator validator;

	public CloseAllTabsKeyAction(ModelValidator validator) {
		this.validator = validator;
	}

	public void actionPerformed(ActionEvent e) {
		// Closes text tabs only; the result tabs have their own Ctrl+Shift+W action.
		validator.closeAllTabs();
	}
}
