package app.ui;

/**
 * The name an element is shown under: its name, or its model type while it has none.
 */
public class ElementNameFormatter {
	public static String format(ModelElement element) {
		String name = element.getName();
		// Null and empty names both give the model type.
		return name == null || name.length() == 0 ? element.getModelType() : name;
	}
}
