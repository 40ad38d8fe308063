package app.ui;

/**
 * Makes the shape or connector of a shape type for a diagram type's canvas.
 */
public class ShapeFactory {
	private final String shapeType;

	/**
	 * Only the shape type decides what is made; the diagram type is not kept.
	 */
	public ShapeFactory(String shapeType, String diagramType) {
		this.shapeType = shapeType;
	}

	public ModelShape createShape(DiagramCanvas canvas) {
		// Only DBViewTable and DBViewJoin get their own classes. Every other type gets the generic
		// shape or connector with its type name.
		if ("DBViewTable".equals(shapeType)) {
			return new ViewTableShape();
		}
		return new ModelShape(shapeType);
	}

	public ConnectorShape createConnector(DiagramCanvas canvas) {
		if ("DBViewJoin".equals(shapeType)) {
			return new JoinConnection();
		}
		return new ConnectorShape(shapeType);
	}
}
