package app.ui;

import java.util.EventObject;

/**
 * A change of an open diagram; the source is the diagram.
 */
public class DiagramEvent extends EventObject {

	public DiagramEvent(EditorTool diagram) {
		// EventObject throws IllegalArgumentException for a null source, so the diagram must not
		// be null.
		super(diagram);
	}
}
