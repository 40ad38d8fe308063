package app.ui;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A JSON object: its members in the order they were added. An element of a wireframe state is
 * such an object, named by its "name" member.
 */
public class JsonObject {
	/**
	 * Insertion order is kept for writing. Putting an existing name keeps that member's place.
	 */
	private final Map<String, JsonValue> values = new LinkedHashMap<String, JsonValue>();

	public JsonValue get(String name) {
		return values.get(name);
	}

	/** Adds the value, replacing a member of the same name. */
	public void add(JsonValue value) {
		// The value's name is the key, so a value with the same name replaces the old one.
		values.put(value.getName(), value);
	}

	public void put(String name, Object value) {
		add(new JsonValue(name, value));
	}

	public JsonValue remove(String name) {
		return values.remove(name);
	}

	public JsonValue[] getValues() {
		Collection<JsonValue> all = values.values();
		return all.toArray(new JsonValue[all.size()]);
	}

	/** The "name" member, or null. */
	public String getName() {
		JsonValue name = get("name");
		// asString gives the text of any value, so a numeric name 5 comes back as "5". A JSON null
		// gives null.
		return name == null ? null : name.asString();
	}

	/** The "type" member, or null. */
	public String getType() {
		JsonValue type = get("type");
		return type == null ? null : type.asString();
	}

	/** The "id" member, or null. */
	public String getId() {
		JsonValue id = get("id");
		return id == null ? null : id.asString();
	}

	/** Sets a boolean member; with keepExisting a member that is already there stays as it is. */
	public void setFlag(String name, boolean value, boolean keepExisting) {
		// A member that holds JSON null still counts as existing, so it is kept.
		if (!keepExisting || get(name) == null) {
			put(name, Boolean.valueOf(value));
		}
	}

	/** The member as a field that can be replaced in place, or null when there is none. */
	public JsonField getProperty(String name) {
		// Checks the key, not the value, so a member holding JSON null still gives a field.
		return values.containsKey(name) ? new JsonField(this, name) : null;
	}

	/** The items of the "children" array member (empty when there is none). */
	public java.util.List<Object> getChildren() {
		JsonValue children = get("children");
		// Always a new list, so changing it leaves the object unchanged.
		return children != null && children.getValue() instanceof java.util.List
				? new java.util.ArrayList<Object>((java.util.List<?>) children.getValue()) : new java.util.ArrayList<Object>();
	}

	/** The object as JSON text. */
	public String toString() {
		// Any string concatenation or logging of the object writes its whole JSON text.
		return JsonParser.format(this);
	}
}
