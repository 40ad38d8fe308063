/*
 * BasicShapeElement tagged as a ShapeMarker, with no members of its own.
 */
package app.ui;

public class DataFlowMarkerElement extends BasicShapeElement implements ShapeMarker {
}
