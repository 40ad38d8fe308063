package app.ui;

public class ModelResolver {

	static DiagramProfile resolveProfile(ModelContext2 context, StateRef stateRef) {
		return DiagramProfiles.find(stateRef);
	}

	/**
	 * Returns null for null, returns the model itself if it already belongs to the state, and
	 * otherwise reopens it for the state.
	 */
	static ModelInstance resolveModel(ModelInstance model, StateRef stateRef) {
		if (model == null) {
			// no model means no state
			return null;
		}
		// Compared by identity, not equals.
		if (model.getStateRef() == stateRef) {
			// model already belongs to the state
			return model;
		}
		// otherwise reopen the model for the state
		return model.reopen(stateRef, true);
	}

}
