package app.ui;

/**
 * Reloads the use case list when use cases (or the task list) are added to or taken out of the project.
 */
class ProjectListener implements RegistryListener {
	final TaskListPanel panel;

	ProjectListener(TaskListPanel panel) {
		this.panel = panel;
	}

	public void registryChanged(ModelElement element) {
		String type = element.getModelType();
		// Other model types leave the list as it is, so they schedule no refresh.
		if ("UseCase".equals(type) || "TaskList".equals(type)) {
			panel.refresher.schedule(panel);
		}
	}
}
