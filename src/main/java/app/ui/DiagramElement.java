package app.ui;

/**
 * A model element that owns a diagram of its own.
 */
public interface DiagramElement {
	DiagramRef getDiagram(boolean create);
}
