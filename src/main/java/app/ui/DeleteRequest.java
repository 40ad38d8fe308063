package app.ui;

import java.awt.Component;

/**
 * A request to delete model elements, with the component that asked (the dialogs' parent).
 */
public class DeleteRequest {
	private final Component component;

	/**
	 * The component is kept as given and serves as the dialogs' parent.
	 */
	public DeleteRequest(Component component) {
		this.component = component;
	}

	public Component getComponent() {
		return component;
	}
}
