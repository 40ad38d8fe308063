/*
 * Reads one connector row into final fields. startId and endId are EA object ids, which the
 * importer resolves to model elements and stores as from and to.
 */
package app.ui;

import java.util.Map;

/**
 * A relationship between two EA elements: a row of t_connector.
 */
public class EaConnector {
	final int id;
	final String type;
	final String name;
	final int startId;
	final int endId;

	EaConnector(final Map<String, Object> row) {
		id = EaProjectLoader.intValue(row, "Connector_ID");
		type = EaProjectLoader.text(row, "Connector_Type");
		name = EaProjectLoader.text(row, "Name");
		startId = EaProjectLoader.intValue(row, "Start_Object_ID");
		endId = EaProjectLoader.intValue(row, "End_Object_ID");
	}
}
