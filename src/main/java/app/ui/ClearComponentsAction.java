package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Check > Clear validator components: closes the result tabs. */
public class ClearComponentsAction implements ActionListener {

	private final ModelValidator validator;

	public ClearComponentsAction(ModelValidator validator) {
		this.validator = validator;
	}

	public void actionPerformed(ActionEvent e) {
		// The same call as Ctrl+Shift+W in the result tabs.
		validator.closeAllResultTabs();
	}
}
