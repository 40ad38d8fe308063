package app.ui;

import java.util.Map;

/**
 * An element placed on an EA diagram: a row of t_diagramobjects. EA keeps the top and bottom as negative numbers.
 */
public class EaElement {
	final int diagramId;
	final int objectId;
	final int top;
	final int left;
	final int right;
	final int bottom;

	EaElement(final Map<String, Object> row) {
		diagramId = EaProjectLoader.intValue(row, "Diagram_ID");
		objectId = EaProjectLoader.intValue(row, "Object_ID");
		// Top and bottom stay signed here; the import takes their absolute values. Example:
		// RectTop -100 and RectBottom -160 give y 100 and height 60.
		top = EaProjectLoader.intValue(row, "RectTop");
		left = EaProjectLoader.intValue(row, "RectLeft");
		right = EaProjectLoader.intValue(row, "RectRight");
		bottom = EaProjectLoader.intValue(row, "RectBottom");
	}
}
