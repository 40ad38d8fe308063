package app.ui;

/**
 * Hands the program's services to a tool window: the controller (and through it the workbench).
 */
public class ServiceLocator {
	private final ApplicationController controller;

	public ServiceLocator(ApplicationController controller) {
		// The controller is fixed for the locator's life.
		this.controller = controller;
	}

	public ApplicationController getController() {
		return controller;
	}
}
