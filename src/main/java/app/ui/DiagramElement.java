package app.ui;

/**
 * An element with a diagram: a model element that owns one (a view's editor diagram), or a node on the
 * diagram it lies on.
 */
public interface DiagramElement {
	/**
	 * The one caller shown passes false and treats a null result as no diagram.
	 */
	DiagramRef getDiagram(boolean create);
}
