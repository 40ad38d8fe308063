package app.ui;

import java.util.Map;

/**
 * A package of an EA project: a row of t_package.
 */
public class EaPackage {
	final int id;
	final String name;
	final int parentId;
	final String guid;

	EaPackage(final Map<String, Object> row) {
		id = EaProjectLoader.intValue(row, "Package_ID");
		name = EaProjectLoader.text(row, "Name");
		// Parent_ID as read; a missing or non-numeric value reads as 0.
		parentId = EaProjectLoader.intValue(row, "Parent_ID");
		guid = EaProjectLoader.text(row, "ea_guid");
	}
}
