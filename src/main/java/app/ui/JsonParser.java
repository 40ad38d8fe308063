/*
 * Converts between Gson's tree and JsonObject trees. parse turns the root object into JsonObjects,
 * Lists for arrays, Boolean, Long or Double for numbers, Strings and null. format turns such a
 * tree back into compact JSON text, keeping member order.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

/**
 * Reads JSON text into JsonObject trees and writes them back, through Gson.
 */
public class JsonParser {
	private JsonParser() {
	}

	public static JsonObject parse(String text) throws JsonException {
		try {
			JsonElement root = com.google.gson.JsonParser.parseString(text);
			// The JsonException thrown here is not caught by the catch below, so a root that is
			// not an object, such as an array, is reported with the whole text and no cause.
			if (!root.isJsonObject()) {
				throw new JsonException("Not a JSON object: " + text, null);
			}
			return toObject(root.getAsJsonObject());
		}
		catch (JsonParseException | IllegalStateException e) {
			throw new JsonException(e.getMessage(), e);
		}
	}

	public static String format(JsonObject object) {
		return toGson(object).toString();
	}

	private static JsonObject toObject(com.google.gson.JsonObject source) {
		JsonObject result = new JsonObject();
		for (Map.Entry<String, JsonElement> e : source.entrySet()) {
			result.put(e.getKey(), toValue(e.getValue()));
		}
		return result;
	}

	private static Object toValue(JsonElement e) {
		if (e.isJsonObject()) {
			return toObject(e.getAsJsonObject());
		}
		if (e.isJsonArray()) {
			List<Object> list = new ArrayList<Object>();
			for (JsonElement item : e.getAsJsonArray()) {
				list.add(toValue(item));
			}
			return list;
		}
		if (e.isJsonNull()) {
			return null;
		}
		JsonPrimitive p = e.getAsJsonPrimitive();
		if (p.isBoolean()) {
			return Boolean.valueOf(p.getAsBoolean());
		}
		if (p.isNumber()) {
			double d = p.getAsDouble();
			// Whole numbers become Long and the rest Double: 3.0 gives Long 3, which is formatted
			// back as 3, while 2.5 gives Double 2.5.
			return d == Math.rint(d) && Math.abs(d) < Long.MAX_VALUE ? (Object) Long.valueOf(p.getAsLong()) : (Object) Double.valueOf(d);
		}
		return p.getAsString();
	}

	private static JsonElement toGson(Object value) {
		if (value instanceof JsonObject) {
			com.google.gson.JsonObject result = new com.google.gson.JsonObject();
			for (JsonValue v : ((JsonObject) value).getValues()) {
				result.add(v.getName(), toGson(v.getValue()));
			}
			return result;
		}
		if (value instanceof List) {
			JsonArray result = new JsonArray();
			for (Object item : (List<?>) value) {
				result.add(toGson(item));
			}
			return result;
		}
		if (value instanceof Object[]) {
			JsonArray result = new JsonArray();
			for (Object item : (Object[]) value) {
				result.add(toGson(item));
			}
			return result;
		}
		if (value instanceof Boolean) {
			return new JsonPrimitive((Boolean) value);
		}
		if (value instanceof Number) {
			return new JsonPrimitive((Number) value);
		}
		// Any other value is written as the string of its toString, and Java null becomes JSON
		// null.
		return value == null ? JsonNull.INSTANCE : new JsonPrimitive(value.toString());
	}
}
