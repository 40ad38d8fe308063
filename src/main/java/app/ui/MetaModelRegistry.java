package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * The model element types: every type an element of the model has is known, and supported.
 */
public class MetaModelRegistry {
	private static final MetaModelRegistry INSTANCE = new MetaModelRegistry();

	private final Map<String, ElementType> types = new HashMap<String, ElementType>();

	public static MetaModelRegistry get() {
		return INSTANCE;
	}

	/** The type of the name, or null for no name. */
	public synchronized ElementType find(String modelType) {
		if (modelType == null || modelType.length() == 0) {
			return null;
		}
		ElementType type = types.get(modelType);
		if (type == null) {
			type = new ElementType(modelType, true);
			types.put(modelType, type);
		}
		return type;
	}
}
