package app.ui;

import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * The definitions of the model types of the open project: a type's attributes are the plain values
 * (text, numbers, flags) its elements hold.
 */
public class DefinitionRegistry {
	private static final DefinitionRegistry INSTANCE = new DefinitionRegistry();

	public static DefinitionRegistry getInstance() {
		return INSTANCE;
	}

	/** The definition of the model type, or null when the open project has no element of it. */
	public StereotypeDefinition findStereotype(String name) {
		ModelContext2 project = ApplicationContext.getInstance().getProject();
		// With no open project there are no elements, so the result is null.
		ModelElement[] elements = project == null ? new ModelElement[0] : project.getDiagramContext().getElementsByType(name);
		if (elements.length == 0) {
			return null;
		}
		// A sorted set merges and orders names across all elements: {name, x} and {x, y} give
		// name, x, y.
		Set<String> names = new TreeSet<String>();
		for (ModelElement e : elements) {
			for (Map.Entry<String, Object> p : e.getModelProperties().entrySet()) {
				Object v = p.getValue();
				// Values of other kinds, and null values, are left out.
				if (v instanceof String || v instanceof Number || v instanceof Boolean) {
					names.add(p.getKey());
				}
			}
		}
		AttributeDefinition[] attributes = new AttributeDefinition[names.size()];
		int i = 0;
		for (String n : names) {
			attributes[i++] = new AttributeDefinition(n);
		}
		return new StereotypeDefinition(name, attributes);
	}
}
