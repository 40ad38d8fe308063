package app.ui;

/**
 * Which model types have a specification: those the diagram element registry knows.
 */
public class SpecificationSupport {
	private static final SpecificationSupport INSTANCE = new SpecificationSupport();

	public static SpecificationSupport getInstance() {
		return INSTANCE;
	}

	public boolean isSupported(String modelType) {
		// Null is never supported. Otherwise a type is supported exactly when the registry has a
		// schema class for it.
		return modelType != null && DiagramElementRegistry.instance.getSchemaClassByModelType(modelType) != null;
	}
}
