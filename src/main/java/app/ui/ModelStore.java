package app.ui;

import java.util.List;

/**
 * Saves models (ModelInstance) back into their project's states.
 */
public class ModelStore {
	private static final ModelStore INSTANCE = new ModelStore();

	public static ModelStore getInstance() {
		return INSTANCE;
	}

	public void saveAll(List models) {
		// Every entry must be a ModelInstance; anything else fails the cast.
		for (Object model : models) {
			((ModelInstance) model).save();
		}
	}
}
