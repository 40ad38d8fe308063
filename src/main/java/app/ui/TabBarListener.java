package app.ui;

import java.awt.Component;

/** Closes a model validator text tab when its close button is pressed. */
public class TabBarListener {

	private final ModelValidator validator;

	TabBarListener(ModelValidator validator) {
		this.validator = validator;
	}

	public void tabClosing(Component tab) {
		// The tab is selected first, so closeCurrentTab then acts on this tab.
		validator.textTabs.setSelectedComponent(tab);
		validator.closeCurrentTab();
	}
}
