package app.ui;

import java.awt.Component;

/**
 * An item of the side panel's toolbar: its component and the model element it refers to, if any.
 */
public class ToolbarItem {
	private final Component component;
	private final ModelReference modelReference;

	/**
	 * The model reference may be null for items that refer to no model element.
	 */
	public ToolbarItem(Component component, ModelReference modelReference) {
		this.component = component;
		this.modelReference = modelReference;
	}

	public Component getComponent() {
		return component;
	}

	public ModelReference getModelReference() {
		return modelReference;
	}
}
