package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * A member of a JsonObject that can be read and replaced in place.
 */
public class JsonField {
	private final JsonObject owner;
	private final String name;

	public JsonField(JsonObject owner, String name) {
		this.owner = owner;
		this.name = name;
	}

	public String getString() {
		// Throws NullPointerException when the member was removed after this field was made.
		return owner.get(name).asString();
	}

	public boolean isBoolean() {
		return owner.get(name).getValue() instanceof Boolean;
	}

	public boolean getBoolean() {
		return owner.get(name).asBoolean();
	}

	public void setString(String value) {
		// Replaces the member under the same name. The LinkedHashMap keeps its position.
		owner.put(name, value);
	}

	public void setValue(Object value) {
		owner.put(name, value);
	}

	/** The objects of an array member (empty when the member is no array). */
	public List<JsonObject> getObjects() {
		List<JsonObject> objects = new ArrayList<JsonObject>();
		Object value = owner.get(name).getValue();
		// A null or non-list member gives an empty list. Items that are not objects are skipped.
		if (value instanceof List) {
			for (Object o : (List<?>) value) {
				if (o instanceof JsonObject) {
					objects.add((JsonObject) o);
				}
			}
		}
		return objects;
	}
}
