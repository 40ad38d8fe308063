package app.ui;

/**
 * A connector on a diagram, from a source shape to a target shape.
 */
public class Connector extends DiagramShape {
	private final NodeObject source;
	private final NodeObject target;

	public Connector(String id, ModelElement model, NodeObject source, NodeObject target) {
		super(id, model);
		this.source = source;
		this.target = target;
		// Building a connector registers it with both ends, so construct it only once per link; a
		// null end throws.
		source.addOutgoing(this);
		target.addIncoming(this);
	}

	/**
	 * Stays 0 until setType is called.
	 */
	private int type;

	/** The connector's kind, as a type code. */
	public int getType() {
		return type;
	}

	public void setType(int value) {
		type = value;
	}

	public ModelElement getModelElement() {
		return getModel();
	}

	public NodeObject getSource() {
		return source;
	}

	/** The shape the connector reaches (named apart from ProxyLink.getTarget, the diagram target). */
	public NodeObject getTargetNode() {
		return target;
	}
}
