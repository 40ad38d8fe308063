package app.ui;

/**
 * The text an element shows as in a list or table: its name, or its type in brackets when it has none.
 */
public class ElementFormatter {

	public static String format(ModelContext3 model, MetaModelElement element) {
		String name = element.getName();
		// Null and empty names both fall back to the bracketed model type.
		return name == null || name.length() == 0 ? "(" + element.getModelType() + ")" : NameFormat.toDisplay(name);
	}
}
