package app.ui;

/**
 * What the footer bar of the use case list reads from the list: how many use cases it shows and
 * which model root it is scoped to.
 */
class ToolbarHandler {
	final TaskListPanel panel;

	ToolbarHandler(TaskListPanel panel) {
		this.panel = panel;
	}

	int count() {
		// No model yet counts as zero use cases.
		return panel.model == null ? 0 : panel.model.getUseCases().length;
	}

	String scope() {
		String key = panel.getStoredKey();
		// A stored key whose element is no longer in the registry counts as unscoped, the same as
		// no key.
		ModelElement root = key == null ? null : panel.registry.getElementById(key);
		return root == null ? null : root.getName();
	}
}
