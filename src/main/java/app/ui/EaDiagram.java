package app.ui;

import java.util.Map;

/**
 * A diagram of an EA project: a row of t_diagram.
 */
public class EaDiagram {
	final int id;
	final int packageId;
	final String type;
	final String name;
	final int position;

	EaDiagram(final Map<String, Object> row) {
		// The diagram's id keys it in ImportedIds, and t_diagramobjects rows refer to it by that
		// id.
		id = EaProjectLoader.intValue(row, "Diagram_ID");
		packageId = EaProjectLoader.intValue(row, "Package_ID");
		type = EaProjectLoader.text(row, "Diagram_Type");
		name = EaProjectLoader.text(row, "Name");
		position = EaProjectLoader.intValue(row, "TPos");
	}
}
