package app.ui;

import java.util.Map;

/**
 * A tagged value of an EA element: a row of t_objectproperties.
 */
public class EaProperty {
	final int id;
	final int objectId;
	final String name;
	final String value;

	EaProperty(final Map<String, Object> row) {
		id = EaProjectLoader.intValue(row, "PropertyID");
		// Links the tagged value to its element; 0 when the column is missing or not a number.
		objectId = EaProjectLoader.intValue(row, "Object_ID");
		name = EaProjectLoader.text(row, "Property");
		value = EaProjectLoader.text(row, "Value");
	}
}
