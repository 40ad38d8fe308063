package app.ui;

import java.util.List;

/**
 * One named member of a JsonObject: a boolean, number, string, object or array (a List), or null.
 */
public class JsonValue {
	private final String name;
	private final Object value;

	public JsonValue(String name, Object value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public Object getValue() {
		return value;
	}

	/** A value is valid unless it is JSON null. */
	public boolean isValid() {
		return value != null;
	}

	public boolean asBoolean() {
		// A value that is not a Boolean goes through its text. "true" in any case gives true, and
		// anything else, or null, gives false.
		return value instanceof Boolean ? ((Boolean) value).booleanValue() : Boolean.parseBoolean(asString());
	}

	public int asInt() {
		// A number is truncated by intValue, so 2.9 gives 2. Text must parse as an int, and null
		// or other text throws NumberFormatException.
		return value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(asString());
	}

	public String asString() {
		return value == null ? null : value.toString();
	}

	/** A text value as a reference to the model element at that path. */
	public JsonReference asReference() {
		return new JsonReference(asString());
	}

	/** The objects of an array value, or null when the value is not an array. */
	public JsonObject[] asObjectArray() {
		if (!(value instanceof List)) {
			return null;
		}
		List<?> list = (List<?>) value;
		// Throws ArrayStoreException when the list holds anything but objects. Null items pass
		// through.
		return list.toArray(new JsonObject[list.size()]);
	}
}
