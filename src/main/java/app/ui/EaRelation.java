package app.ui;

import java.util.Map;

/**
 * A relationship shown on an EA diagram: a row of t_diagramlinks.
 */
public class EaRelation {
	final int diagramId;
	final int connectorId;

	EaRelation(final Map<String, Object> row) {
		// A missing or non-numeric id reads as 0.
		diagramId = EaProjectLoader.intValue(row, "DiagramID");
		connectorId = EaProjectLoader.intValue(row, "ConnectorID");
	}
}
