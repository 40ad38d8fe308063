/*
 * Reads one attribute row into final fields through EaProjectLoader's helpers. The Default column
 * is kept as initial, which the importer writes as the initialValue property.
 */
package app.ui;

import java.util.Map;

/**
 * An attribute of an EA element: a row of t_attribute.
 */
public class EaAttribute {
	final int id;
	final int objectId;
	final String name;
	final String type;
	final String scope;
	final String initial;

	EaAttribute(final Map<String, Object> row) {
		id = EaProjectLoader.intValue(row, "ID");
		objectId = EaProjectLoader.intValue(row, "Object_ID");
		name = EaProjectLoader.text(row, "Name");
		type = EaProjectLoader.text(row, "Type");
		scope = EaProjectLoader.text(row, "Scope");
		initial = EaProjectLoader.text(row, "Default");
	}
}
