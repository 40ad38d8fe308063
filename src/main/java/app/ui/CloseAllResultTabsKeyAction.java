package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/** Ctrl+Shift+W in the result tabs: closes every result tab. */
public class CloseAllResultTabsKeyAction extends AbstractAction {

	private final ModelValidator validator;

	public CloseAllResultTabsKeyAction(ModelValidator validator) {
		this.validator = validator;
	}

	public void actionPerformed(ActionEvent e) {
		// The same call as Check > Clear validator components.
		validator.closeAllResultTabs();
	}
}
