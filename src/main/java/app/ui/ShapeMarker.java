package app.ui;

/**
 * Marks a shape that only marks a place on a diagram and stands for no model element.
 */
public interface ShapeMarker {
}
