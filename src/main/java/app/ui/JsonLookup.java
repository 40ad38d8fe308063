package app.ui;

/**
 * Finds an element of a wireframe state's JSON (the objects of its "elements" array) by name.
 */
public class JsonLookup {
	private JsonLookup() {
	}

	/** The element of the container named name, or null. */
	public static JsonObject find(JsonObject container, String name) {
		JsonValue elements = container.get("elements");
		// A missing or non-array "elements" member finds nothing.
		JsonObject[] all = elements == null ? null : elements.asObjectArray();
		if (all != null) {
			for (JsonObject element : all) {
				// Null items and unnamed elements are skipped, and the first match wins. name must
				// not be null.
				if (element != null && name.equals(element.getName())) {
					return element;
				}
			}
		}
		return null;
	}
}
