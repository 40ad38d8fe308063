package app.ui;

/**
 * An importer that makes a diagram shape.
 */
public interface ShapeProvider {

	DiagramShape getShape();
}
