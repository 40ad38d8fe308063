package app.ui;

/** Which model elements are diagrams the program can open from a topic. */
public final class DiagramTypes {
	private static final DiagramTypes instance = new DiagramTypes();

	/** The diagram types of the program's diagram element registry, by name. */
	public static final String[] NAMES = sortedTypes();

	private static String[] sortedTypes() {
		String[] names = DiagramElementRegistry.instance.getAllDiagramTypes();
		java.util.Arrays.sort(names);
		return names;
	}

	public static DiagramTypes get() {
		return instance;
	}

	/** Model types naming a diagram: the diagram types of the program's diagram element registry. */
	public boolean supports(String modelType) {
		// Null is refused before the registry lookup.
		return modelType != null && DiagramElementRegistry.instance.getClassNameByDiagramType(modelType) != null;
	}
}
