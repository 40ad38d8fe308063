package app.ui;

/**
 * Shows a list panel's elements again when the model changed (say by undo).
 */
class ModelChangeHandler implements ModelChangeListener {
	final ModelElementListPanel panel;

	ModelChangeHandler(ModelElementListPanel panel) {
		this.panel = panel;
	}

	public void onChange(Object source, boolean soft) {
		// Refreshes on every change, soft or not, whatever the source.
		panel.refresh();
	}
}
