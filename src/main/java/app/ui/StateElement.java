package app.ui;

/**
 * A state in the model: its state type, and its transitions and actions, kept in the
 * "transitions" and "actions" properties.
 */
public class StateElement extends ModelElement {
	public StateElement(String id, String modelType) {
		super(id, modelType);
	}

	public String getType() {
		return getModelType();
	}

	public Transition[] getTransitions() {
		// These are casts, so each property must hold exactly this array type or null. Anything
		// else throws ClassCastException.
		return (Transition[]) getModelProperty("transitions");
	}

	public Action[] getActions() {
		return (Action[]) getModelProperty("actions");
	}
}
