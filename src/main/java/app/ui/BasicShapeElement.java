package app.ui;

/**
 * A basic drawing shape (such as a rectangle or an ellipse) placed on a diagram for its own sake,
 * without a model element.
 */
public class BasicShapeElement extends NodeObject {

	public BasicShapeElement() {
		// Every instance passes the same string, BasicShape, to NodeObject.
		super("BasicShape");
	}
}
