package app.ui;

import java.awt.Component;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/** Keeps the model validator's selectedKey on the key of the selected text tab. */
public class SelectedTabListener implements ChangeListener {

	private final ModelValidator validator;

	public SelectedTabListener(ModelValidator validator) {
		this.validator = validator;
	}

	public void stateChanged(ChangeEvent e) {
		Component tab = validator.textTabs.getSelectedComponent();
		// The key is the selected tab component's name; with no tab selected it becomes null.
		validator.selectedKey = tab == null ? null : tab.getName();
	}
}
