package app.ui;

import java.util.Arrays;

/**
 * Base of the project converters that upgrade a project's stored states when it is opened. A
 * project file records the last converter version applied to it ("converted" on its root), so
 * each converter runs once.
 */
public abstract class ConverterBase {
	protected abstract String getVersion();

	protected abstract void convertMenus(Project project, ConversionContext context, ConverterOptions options)
			throws Exception;

	/** Runs the converter when the project is older than it; true when states changed. */
	public boolean convert(Project project) throws Exception {
		org.w3c.dom.Element root = project.getDocument().getDocumentElement();
		// Versions compare as strings, character by character; a project stamped "2.1" skips a
		// converter of "2.0".
		if (root.getAttribute("converted").compareTo(getVersion()) >= 0) {
			return false;
		}
		ConversionContext context = new ConversionContext();
		convertMenus(project, context, new ConverterOptions());
		// Stamped only after convertMenus returns. If it throws, no version is recorded and the
		// converter runs again next time.
		root.setAttribute("converted", getVersion());
		// Marked modified even when no state changed, because the stamp itself changed.
		project.setModified(true);
		// True only when applyState recorded at least one state.
		return !context.getChangedStates().isEmpty();
	}

	/** Writes the state's content back into the project. */
	protected void applyState(Project project, StateEntry state, ConversionContext context) {
		// Records the name so that convert reports a change.
		project.putState(state);
		context.stateChanged(state.getName());
	}

	/** A new row of a table-like element; the template's values are copied when there is one. */
	protected JsonObject buildRow(Project project, JsonObject template, String type, String name, String id,
			ConversionContext context) {
		JsonObject row = new JsonObject();
		if (template != null) {
			// The template's values are copied first; type, name and id are then put on top.
			for (JsonValue value : template.getValues()) {
				row.add(value);
			}
		}
		row.put("type", type);
		row.put("name", name);
		row.put("id", id);
		return row;
	}

	/** A fresh copy of the object, as its JSON text reads back. */
	protected JsonObject rebuildJson(JsonObject json) throws JsonException {
		// Round trip through text, so the result shares no objects with the original.
		return JsonParser.parse(json.toString());
	}

	protected void setString(JsonObject json, String key, String value) {
		json.put(key, value);
	}

	protected void setBoolean(JsonObject json, String key, boolean value) {
		json.put(key, Boolean.valueOf(value));
	}

	protected void setInt(JsonObject json, String key, int value) {
		json.put(key, Integer.valueOf(value));
	}

	protected void setArray(JsonObject json, String key, JsonObject[] values) {
		// Arrays.asList wraps the array without copying, so later changes to the array show in the
		// JSON.
		json.put(key, Arrays.asList((Object[]) values));
	}

	protected boolean hasKey(JsonObject json, String key) {
		return json.get(key) != null;
	}

	protected String getStringValue(JsonObject json, String key) {
		JsonValue value = json.get(key);
		return value == null ? null : value.asString();
	}

	protected int getIntAttrValue(JsonObject json, String key, int defaultValue) {
		JsonValue value = json.get(key);
		// An absent value and an invalid value both give defaultValue.
		return value == null || !value.isValid() ? defaultValue : value.asInt();
	}
}
