/*
 * Wraps the owning panel's single selected task in a one-element target array.
 */
package app.ui;

class SelectedTasksProvider implements TargetSupplier {

	final TaskListPanel owner;

	SelectedTasksProvider(TaskListPanel p) {
		owner = p;
	}

	public TaskRef[] getTargets() {
		Document selected = owner.getSingleSelection();
		// Null when no row or several rows are selected.
		if (selected == null)
			return null;

		return new TaskRef[] { selected };
	}
}
