package app.ui;

import java.util.Map;

/**
 * An element of an EA project (class, use case, actor...): a row of t_object.
 */
public class EaObject {
	final int id;
	final String type;
	final String name;
	final int packageId;
	final int parentId;
	final String note;
	final String pdata1;
	final String guid;

	EaObject(final Map<String, Object> row) {
		id = EaProjectLoader.intValue(row, "Object_ID");
		type = EaProjectLoader.text(row, "Object_Type");
		name = EaProjectLoader.text(row, "Name");
		packageId = EaProjectLoader.intValue(row, "Package_ID");
		parentId = EaProjectLoader.intValue(row, "ParentID");
		note = EaProjectLoader.text(row, "Note");
		// PDATA1 stays text; PackageStep reads it as a package id for Package objects. A parentId
		// of 0 means the object has no parent object.
		pdata1 = EaProjectLoader.text(row, "PDATA1");
		guid = EaProjectLoader.text(row, "ea_guid");
	}
}
